/*
 * A static map shared across the app. Because it is a ConcurrentHashMap, it rejects null keys and
 * null values.
 */
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's services, each under its class's full name. */
public final class ServiceRegistry {
    public static final Map<String, Object> services = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }
}
