/*
 * Base widget provider that handles widget removal by deleting each removed widget's stored
 * background color, then passing the removal on to the superclass. It first requires
 * WidgetRegistry to return a widget for storageKey. Then, for every id, it opens the widget
 * preference store and requires a PreferenceService in ServiceRegistry. Any failure, including the
 * checked Exception for a missing service, propagates unchecked through sneakyThrow.
 */
package app.widget2;

import android.content.Context;

import androidx.lifecycle.g1_2;

import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.luna.hooks.Hooks;
import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry;
import com.kylecorry.trail_sense.tools.tools.widgets.BaseWidgetProvider;
import com.kylecorry.trail_sense.tools.tools.widgets.WidgetProviderCompanion;

import preferences.PreferenceStore;

import registry.ServiceRegistry;

import services.PreferenceService;

public abstract class ColorWidgetProvider extends BaseWidgetProvider {

    /**
     * Key passed to WidgetRegistry.getWidget to confirm that the widget is registered.
     */
    public final String storageKey;
    public static final WidgetProviderCompanion sharedInstance = new WidgetProviderCompanion();

    public ColorWidgetProvider(String storageKey) {
        this.storageKey = storageKey;
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
            Hooks hooks = WidgetRegistry.hooks;
            // Throws a NullPointerException when no widget is registered for storageKey, before
            // any preference is touched.
            Intrinsics.checkNotNull(WidgetRegistry.getWidget(context, this.storageKey));
            // Clears the background color preference of each removed widget
            for (int appWidgetId : appWidgetIds) {
                PreferenceStore preferences = new PreferenceStore(4, context, g1_2.concat(context.getPackageName(), "_widget_preferences"));
                Object service = ServiceRegistry.services.get(PreferenceService.class.getName());
                if (!(service instanceof PreferenceService)) {
                    service = null;
                }
                if ((PreferenceService) service == null) {
                    // Thrown when the registry has no entry or has one of another type; the
                    // preferences of this id and any later ids are then left in place.
                    throw new Exception("Service is not of the correct type");
                }
                preferences.remove("pref_background_color_" + appWidgetId);
            }
            // The superclass is called only after every key has been removed.
            super.onDeleted(context, appWidgetIds);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
