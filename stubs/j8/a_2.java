package j8;

/** Stand-in for andromeda's callback run when a special-permission request is turned down. */
public interface a_2 {
    void a();
}
