package config;

/** Stand-in for CameraX's Config.Option (not served): a config key named by its id. */
public final class ConfigOption {
    /**
     * Keys are matched by identity here because there is no equals, while CameraX's Config.Option
     * is a value class compared by its fields.
     */
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
