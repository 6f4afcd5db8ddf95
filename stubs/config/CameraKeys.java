package config;

/** Stand-in for CameraX's TargetConfig options (not served). */
public interface CameraKeys {
    ConfigOption NAME = new ConfigOption("camerax.core.target.name");
}
