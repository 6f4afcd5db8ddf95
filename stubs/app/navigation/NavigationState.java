package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** Stand-in for navigation's internal NavController state: its graph and where it is now. */
public final class NavigationState {
    private final NavController controller;

    public NavigationState(NavController controller) {
        this.controller = controller;
    }

    public NavDestination getCurrentDestination() {
        return controller.getCurrentDestination();
    }

    public NavGraph getGraph() {
        return controller.getGraph();
    }
}
