package ud;

/** Stand-in for andromeda's sensor: a reading taken on request. */
public interface Sensor {
    Object read(boolean forceRefresh, boolean highAccuracy);
}
