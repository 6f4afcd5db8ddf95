package app.navigation;

import androidx.lifecycle.ViewModel;

/** Stand-in for navigation's NavControllerViewModel (internal): the view model the controller keeps across configuration changes. */
public final class NavigationViewModel extends ViewModel {
}
