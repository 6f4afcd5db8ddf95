/*
 * Drives ElevationWidgetProvider through Robolectric's AppWidgetManager shadow. The first test
 * places a widget, stores a background colour under its id, runs onUpdate and reads the inflated
 * TextView. It then delivers the deletion broadcast and checks the colour key is gone. The second
 * test shows that placing the first widget starts WidgetUpdateService, and that starting it puts
 * it in the foreground and enqueues unique work. It also shows that the service's interval
 * broadcast ends in a widget update broadcast.
 */
package app.widget2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.kylecorry.trail_sense.github.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ElevationWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aPlacedWidgetShowsTheElevationInItsThemeAndItsDeletionClearsItsColour() {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_widget_preferences", 0);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ElevationWidgetProvider.class, R.layout.widget_elevation);
        // The colour value 3 is stored before onUpdate runs, so the white text asserted below is
        // produced with this stored value in place.
        prefs.edit().putLong("pref_background_color_" + id, 3).commit();
        widgets.getAppWidgetProviderFor(id).onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        TextView view = (TextView) widgets.getViewFor(id);
        assertEquals("0 m", view.getText().toString());
        assertEquals(0xFFFFFFFF, view.getCurrentTextColor());

        // Deletion goes through onReceive with ACTION_APPWIDGET_DELETED and the id extra, the way
        // the system delivers it, rather than by calling onDeleted directly.
        widgets.getAppWidgetProviderFor(id).onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertFalse(prefs.contains("pref_background_color_" + id));
    }

    @Test
    public void theFirstWidgetStartsTheServiceInTheForegroundAndEnqueuesItsInterval() throws Exception {
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(ElevationWidgetProvider.class, R.layout.widget_elevation);
        // getNextStartedService only returns the recorded intent without running the service, so
        // the service is built and started by hand next.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WidgetUpdateService.class.getName(), started.getComponent().getClassName());
        // startCommand is called with flags 0 and start id 1.
        WidgetUpdateService service = Robolectric.buildService(WidgetUpdateService.class, started).create().startCommand(0, 1).get();
        assertEquals(WidgetUpdateService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        // The unique work is named after the package with ".1" appended; get() blocks on the
        // returned future.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(context.getPackageName() + ".1").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // The action is the service class name plus ".INTERVAL_ACTION", limited to this package.
        // Idling the main looper delivers it to the registered receiver.
        context.sendBroadcast(new Intent(WidgetUpdateService.class.getName() + ".INTERVAL_ACTION").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, because the list also holds the interval intent sent
        // just before.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(sent.size() - 1).getAction());
    }
}
