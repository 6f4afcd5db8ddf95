package config;

import androidx.camera.core.impl.Config;

import java.util.EnumMap;
import java.util.Objects;

/** Stand-in for CameraX's MutableOptionsBundle (not served). */
public final class MutableOptions extends ReadOnlyOptions {
    private MutableOptions() {
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions copyOf(OptionsContainer config) {
        MutableOptions copy = new MutableOptions();
        copy.options.putAll(ReadOnlyOptions.from(config).options);
        return copy;
    }

    /** Two different REQUIRED values of one option conflict. */
    public void insert(ConfigOption option, Config.OptionPriority priority, Object value) {
        // A resolution selector value is stored here as given, while CameraX's
        // MutableOptionsBundle merges it with the selector it already holds.
        EnumMap<Config.OptionPriority, Object> values = options.computeIfAbsent(option, o -> new EnumMap<>(Config.OptionPriority.class));
        if (priority == Config.OptionPriority.REQUIRED && values.containsKey(priority) && !Objects.equals(values.get(priority), value)) {
            throw new IllegalArgumentException("Option values conflicts: " + option.id + ", existing value = " + values.get(priority) + ", conflicting value = " + value);
        }
        values.put(priority, value);
    }
}
