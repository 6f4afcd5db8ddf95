package selection;

/** Stand-in for CameraX's ResolutionStrategy (not served). */
public final class ConfigSecond {
}
