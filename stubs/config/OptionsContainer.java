package config;

import androidx.camera.core.impl.Config;

import java.util.Set;

/** Stand-in for CameraX's Config (not served): option values held under priorities. */
public interface OptionsContainer {
    boolean containsOption(ConfigOption option);

    Set<ConfigOption> getOptions();

    /** The value of the strongest priority; IllegalArgumentException if the option is absent. */
    Object getValue(ConfigOption option);

    Object getOrDefault(ConfigOption option, Object defaultValue);

    Config.OptionPriority getPriority(ConfigOption option);

    Set<Config.OptionPriority> getValues(ConfigOption option);

    Object retrieve(ConfigOption option, Config.OptionPriority priority);

    /** Sets a value on the config; read-only configs refuse. */
    void set(Object value);
}
