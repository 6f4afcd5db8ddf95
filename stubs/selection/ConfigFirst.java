package selection;

/** Stand-in for CameraX's AspectRatioStrategy (not served). */
public final class ConfigFirst {
}
