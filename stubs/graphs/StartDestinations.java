package graphs;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** Stand-in for navigation's NavGraph.findStartDestination (not in the served version): follows nested graphs' starts. */
public final class StartDestinations {
    private StartDestinations() {
    }

    public static NavDestination find(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = nested.findNode(nested.getStartDestination());
        }
        return destination;
    }
}
