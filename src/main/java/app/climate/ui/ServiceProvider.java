/*
 * Supplies a service instance from the shared registry, looked up by the fully qualified name of
 * its class, with the choice fixed per instance by an integer code. The four shared constants
 * cover the elevation source, the weather subsystem, the formatter and the user preferences. Every
 * lookup fails with an exception rather than returning null.
 */
package app.climate.ui;

import com.kylecorry.trail_sense.tools.weather.infrastructure.subsystem.WeatherSubsystem;

import shared.UserPreferences;
import shared.Formatter;
import location.ElevationSource;
import kotlin.jvm.functions.Function0;
import registry.ServiceRegistry;

/**
 * Resolves one service from ServiceRegistry.services by class name; kind picks which one.
 */
public final class ServiceProvider implements Function0 {
    /**
     * Codes do not follow declaration order: 0 is elevation, 1 is weather, 2 is formatter, and any
     * other value, 3 included, falls through to user preferences.
     */
    public static final ServiceProvider ELEVATION = new ServiceProvider(0);
    public static final ServiceProvider FORMATTER = new ServiceProvider(2);
    public static final ServiceProvider WEATHER = new ServiceProvider(1);
    public static final ServiceProvider USER_PREFERENCES = new ServiceProvider(3);
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    {
                        // A missing key and an entry of the wrong type both become null after the
                        // instanceof check, so both throw the same exception.
                        Object objA = ServiceRegistry.services.get(ElevationSource.class.getName());
                        ElevationSource elevationSource = objA instanceof ElevationSource ? (ElevationSource) objA : null;
                        if (elevationSource == null) {
                            throw new Exception("Service is not of the correct type");
                        }
                        return elevationSource;
                    }
                case 1:
                    {
                        Object objA2 = ServiceRegistry.services.get(WeatherSubsystem.class.getName());
                        WeatherSubsystem weatherSubsystem = objA2 instanceof WeatherSubsystem ? (WeatherSubsystem) objA2 : null;
                        if (weatherSubsystem == null) {
                            throw new Exception("Service is not of the correct type");
                        }
                        return weatherSubsystem;
                    }
                case 2:
                    {
                        Object objA3 = ServiceRegistry.services.get(Formatter.class.getName());
                        Formatter formatter = objA3 instanceof Formatter ? (Formatter) objA3 : null;
                        if (formatter == null) {
                            throw new Exception("Service is not of the correct type");
                        }
                        return formatter;
                    }
                // Because this is the default branch, an unknown code such as 7 still resolves
                // user preferences instead of failing.
                default:
                    {
                        Object objA4 = ServiceRegistry.services.get(UserPreferences.class.getName());
                        UserPreferences userPreferences = objA4 instanceof UserPreferences ? (UserPreferences) objA4 : null;
                        if (userPreferences == null) {
                            throw new Exception("Service is not of the correct type");
                        }
                        return userPreferences;
                    }
            }
        } catch (Throwable th) {
            // The original Throwable propagates unwrapped even though invoke() declares no checked
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable leaves unchanged. The declared return type lets callers write throw, so the
        // compiler sees that the branch ends.
        throw (T) thrown;
    }
}
