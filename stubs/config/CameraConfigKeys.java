package config;

/** Stand-in for CameraX's session config option (not served). */
public interface CameraConfigKeys {
    ConfigOption SESSION_CONFIG = new ConfigOption("camerax.core.useCase.defaultSessionConfig");
}
