package config;

import androidx.camera.core.impl.Config;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for CameraX's OptionsBundle (not served): each option's values by priority. */
public class ReadOnlyOptions implements OptionsContainer {
    public static final ReadOnlyOptions EMPTY = new ReadOnlyOptions();

    /**
     * Options keep insertion order in this stub, while CameraX's OptionsBundle keeps them sorted
     * by option id, so getOptions may list them in another order.
     */
    final Map<ConfigOption, EnumMap<Config.OptionPriority, Object>> options = new LinkedHashMap<>();

    ReadOnlyOptions() {
    }

    public static ReadOnlyOptions from(OptionsContainer config) {
        ReadOnlyOptions copy = new ReadOnlyOptions();
        for (ConfigOption option : config.getOptions()) {
            EnumMap<Config.OptionPriority, Object> values = new EnumMap<>(Config.OptionPriority.class);
            for (Config.OptionPriority priority : config.getValues(option)) {
                values.put(priority, config.retrieve(option, priority));
            }
            copy.options.put(option, values);
        }
        return copy;
    }

    private EnumMap<Config.OptionPriority, Object> values(ConfigOption option) {
        EnumMap<Config.OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    @Override
    public Set<ConfigOption> getOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Object getValue(ConfigOption option) {
        EnumMap<Config.OptionPriority, Object> values = values(option);
        return values.get(values.keySet().iterator().next());
    }

    /** The CameraX name of getValue. */
    public Object retrieveOption(ConfigOption option) {
        return getValue(option);
    }

    @Override
    public Object getOrDefault(ConfigOption option, Object defaultValue) {
        return containsOption(option) ? getValue(option) : defaultValue;
    }

    @Override
    public Config.OptionPriority getPriority(ConfigOption option) {
        return values(option).keySet().iterator().next();
    }

    @Override
    public Set<Config.OptionPriority> getValues(ConfigOption option) {
        EnumMap<Config.OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object retrieve(ConfigOption option, Config.OptionPriority priority) {
        EnumMap<Config.OptionPriority, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
        }
        return values.get(priority);
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException("Read-only config");
    }
}
