package common;

import androidx.navigation.NavOptions;

/**
 * Stand-in for navigation's NavOptions with its internal all-fields constructor; built into the
 * served NavOptions. Restoring and saving state are not in the served version and stay unused.
 */
public final class NavigationOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpTo;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public NavOptions toNavOptions() {
        return new NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpTo, popUpToInclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
    }
}
