package config;

/** Stand-in for CameraX's ReadableConfig (not served): something that holds a config. */
public interface Configurable {
    OptionsContainer getConfig();
}
