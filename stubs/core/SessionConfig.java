package core;

/** Stand-in for CameraX's SessionConfig (not served): the default, empty session. */
public final class SessionConfig {
    public static final SessionConfig DEFAULT = new SessionConfig();
}
