package theme;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for andromeda's theme colour helper. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour a theme attribute holds, through its resource when it names one. */
    public static int getColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
