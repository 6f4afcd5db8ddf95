/*
 * A mutable row describing one elevation tile: its image file, its size, its scaling pair and its
 * bounding box.
 */
package dem;

/** A tile of the digital elevation model (table dem); a and b scale the stored values. An id of 0 lets the database pick a new one. */
public final class DemEntity {
    public int resolution;
    public String compressionMethod;
    public String version;
    /**
     * ElevationProvider looks this file up under the app's files directory.
     */
    public String filename;
    public int width;
    public int height;
    /**
     * Elevation in meters is the red channel × a + b: red 120, a 10 and b -500 give 700.
     */
    public double a;
    public double b;
    /**
     * Inclusive bounds in degrees: a location between south and north and between west and east
     * falls on this tile.
     */
    public double north;
    public double south;
    public double east;
    public double west;
    public long id;

    public DemEntity() {
    }

    public DemEntity(int resolution, String compressionMethod, String version, String filename, int width, int height, double a, double b,
                     double north, double south, double east, double west) {
        this.resolution = resolution;
        this.compressionMethod = compressionMethod;
        this.version = version;
        this.filename = filename;
        this.width = width;
        this.height = height;
        this.a = a;
        this.b = b;
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }
}
