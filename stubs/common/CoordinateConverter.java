package common;

import android.content.res.Resources;

import app.navigation.WorkRequestFactory;

/** Stand-in for navigation's internal NavDestination.getDisplayName(context, id): the id's resource name, else the number. */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    public static String getDisplayName(WorkRequestFactory factory, int id) {
        if (id <= 0x00FFFFFF) {
            return String.valueOf(id);
        }
        try {
            return factory.context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
