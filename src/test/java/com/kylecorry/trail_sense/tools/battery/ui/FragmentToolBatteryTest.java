/*
 * Seeds the framework and the database, then checks what the battery tool shows. The battery
 * manager shadow gets a capacity and a charge counter, the activity manager shadow gets one
 * running service, and the battery table gets one row. The fragment's root is read child by child:
 * toolbar first, service list second, history text third. History loads asynchronously, so the
 * test polls for it. It then checks the tips dialog and that clicking a service row asks the
 * framework to stop that service.
 */
package com.kylecorry.trail_sense.tools.battery.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.BatteryManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.main.persistence.DbFixture;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FragmentToolBatteryTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @After
    public void closeDatabase() {
        // Runs after every test, including failed ones, to close the fixture's database.
        DbFixture.close();
    }

    @Test
    public void showsTheFrameworksStateTheTablesHistoryTipsAndStopsAPickedService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15);
        // The charge counter is in microampere-hours: 2500000 µAh appears in the subtitle as 2500
        // mAh.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2500000);
        ActivityManager.RunningServiceInfo logger = new ActivityManager.RunningServiceInfo();
        logger.service = new ComponentName(app, "x.Logger");
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(logger));
        DbFixture.run(c -> {
            // The row's 40 and 3000 are the values the history text is later expected to show as
            // "40%, 3000 mAh".
            DbFixture.exec(c, "INSERT INTO battery VALUES (40, 3000, 0, 6000, 1)");
            return null;
        });

        ViewGroup root = (ViewGroup) activities.openTool("Battery").getView();
        Toolbar toolbar = (Toolbar) root.getChildAt(0);
        assertEquals("15% · 2500 mAh · Discharging", toolbar.getSubtitle().getText().toString());
        TextView history = (TextView) root.getChildAt(2);
        // Polls up to 200 times, 10 ms apart (about two seconds in all). Each pass idles the main
        // looper so results posted from the background load reach the view. It stops as soon as
        // any text appears.
        for (int i = 0; i < 200 && history.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(history.getText().toString().contains(": 40%, 3000 mAh"));

        // The toolbar's left button opens the tips, shown as an alert dialog.
        toolbar.getLeftButton().performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Below 20%"));
        RecyclerView services = (RecyclerView) root.getChildAt(1);
        // The row's second child holds the service's class name and its state on two lines.
        assertEquals("x.Logger\nRunning", ((TextView) ((ViewGroup) services.getChildAt(1)).getChildAt(1)).getText().toString());
        services.getChildAt(1).performClick();
        // getNextStoppedService returns the intent given to stopService, so this confirms the
        // click stopped the picked component.
        assertEquals("x.Logger", shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
