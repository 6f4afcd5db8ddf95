package common;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.NavigationState;

/** Stand-in for navigation's NavController with its (internal) context and state in reach. */
public class NavigationController extends NavController {
    public final Context context;
    public final NavigationState navigationState;

    public NavigationController(Context context) {
        super(context);
        this.context = context;
        this.navigationState = new NavigationState(this);
    }

    public void navigate(int destinationId, Bundle args, NavigationOptions options) {
        navigate(destinationId, args, options.toNavOptions());
    }
}
