package config;

import androidx.navigation.NavDestination;

/** Stand-in for navigation-ui's package-private matchDestination: the destination or one of its parents has the id. */
public final class SessionConfigKeys {
    private SessionConfigKeys() {
    }

    public static boolean matchDestination(int destinationId, NavDestination destination) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (current.getId() == destinationId) {
                return true;
            }
        }
        return false;
    }
}
