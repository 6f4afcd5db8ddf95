package config;

/** Stand-in for CameraX's ImageOutputConfig options (not served). */
public final class ConfigKeys {
    /** The resolution selector option, merged part by part. */
    public static final ConfigOption PRIORITY = new ConfigOption("camerax.core.imageOutput.resolutionSelector");

    private ConfigKeys() {
    }
}
