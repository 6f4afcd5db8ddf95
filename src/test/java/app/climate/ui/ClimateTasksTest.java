/*
 * Runs the climate and battery task objects against a real activity and checks what each one
 * writes to its views. The ClimateTaskRunner constructor overloads each set up one task: the
 * selected day's temperatures, the month's precipitation, the battery service list, the tips
 * button, and a two-button dialog. ClimateMapUpdater either shows or hides the activity text, or
 * binds a map view. The tests also check that ServiceProvider finds services by class name and
 * checks their type, and they check the contents of two ClimateEnumMaps tables.
 */
package app.climate.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.sol.units.TemperatureUnits;
import com.kylecorry.trail_sense.tools.battery.ui.FragmentToolBattery;
import com.kylecorry.trail_sense.tools.climate.domain.BiologicalActivity;
import com.kylecorry.trail_sense.tools.climate.ui.ClimateFragment;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import battery.BatteryTip;
import coordinates.Coordinate;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import lists.ListItem;
import location.ElevationSource;
import measures.Temperature;
import ranges.TemperatureRange;
import registry.ServiceRegistry;
import services.ServiceInfo;
import services.ServiceStatus;
import shared.UserPreferences;
import shared.Formatter;
import units.DistanceConversions;

@RunWith(RobolectricTestRunner.class)
public class ClimateTasksTest {
    private FragmentActivity activity;
    private Formatter formatter;
    /**
     * record() callbacks fill this list; a new test instance starts it empty.
     */
    private final List<Object> received = new ArrayList<>();

    private Function1 record() {
        return value -> {
            received.add(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * Adds the fragment with no container or tag and commits it at once, so the tasks get an
     * attached fragment.
     */
    private <T extends androidx.fragment.app.Fragment> T attach(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    @org.junit.After
    public void closeDatabase() {
        com.kylecorry.trail_sense.main.persistence.DbFixture.close();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(com.kylecorry.trail_sense.main.MainActivity.class).setup().get();
        // All tasks in a test share this Formatter.
        formatter = Formatter.Companion.getInstance(activity);
    }

    @Test
    public void theSelectedDaysTemperaturesShowHighThenLowInTheChosenUnits() {
        ClimateFragment fragment = attach(new ClimateFragment());
        TextView text = new TextView(activity);
        text.setText("old");
        LocalDate day = LocalDate.of(2024, 7, 1);
        List<Pair<LocalDate, TemperatureRange>> temperatures = List.of(
                new Pair<>(LocalDate.of(2024, 6, 30), new TemperatureRange(new Temperature(a_2.C(0f, TemperatureUnits.C)), new Temperature(a_2.C(1f, TemperatureUnits.C)))),
                new Pair<>(day, new TemperatureRange(new Temperature(a_2.C(10f, TemperatureUnits.C)), new Temperature(a_2.C(25f, TemperatureUnits.C)))));

        // The list has no entry for the day passed, so the text keeps its old value and is not
        // cleared.
        new ClimateTaskRunner(temperatures, formatter, TemperatureUnits.F, text, fragment, LocalDate.of(2024, 7, 2), 0).invoke();
        assertEquals("old", text.getText().toString());
        // The range for the day is 10 to 25 °C, which is 50 to 77 °F, and the high is shown first.
        new ClimateTaskRunner(temperatures, formatter, TemperatureUnits.F, text, fragment, day, 0).invoke();
        assertEquals("Temperature: 77 °F / 50 °F", text.getText().toString());
    }

    @Test
    public void theSelectedMonthsPrecipitationShowsWholeMillimetresOrTenthsOfAnInch() {
        ClimateFragment fragment = attach(new ClimateFragment());
        TextView text = new TextView(activity);
        // Only March has a value: 0.0254 m, which is 25.4 mm or exactly 1 inch.
        Map<Month, DistanceConversions> precipitation = Map.of(Month.MARCH, new DistanceConversions(a_2.C(0.0254f, DistanceUnits.Meters)));

        // Millimetres show as a whole number, 25; inches show one decimal, 1.0.
        new ClimateTaskRunner(precipitation, LocalDate.of(2024, 3, 15), DistanceUnits.Millimeters, formatter, text, fragment).invoke();
        assertEquals("Precipitation: 25 mm", text.getText().toString());
        new ClimateTaskRunner(precipitation, LocalDate.of(2024, 3, 15), DistanceUnits.Inches, formatter, text, fragment).invoke();
        assertEquals("Precipitation: 1.0 in", text.getText().toString());
        // April has no entry, so the text keeps the inch line from the previous task.
        new ClimateTaskRunner(precipitation, LocalDate.of(2024, 4, 1), DistanceUnits.Millimeters, formatter, text, fragment).invoke();
        assertEquals("Precipitation: 1.0 in", text.getText().toString());
    }

    @Test
    public void theBatteryListHasAnAppHeaderOnlyWithAppServices() {
        FragmentToolBattery fragment = attach(new FragmentToolBattery());
        AndromedaListView list = new AndromedaListView(activity);
        // One app service and one system service give four rows: a header with id -1, the app
        // service, a header with id -2, and the system service.
        List<ServiceInfo> services = List.of(new ServiceInfo(3, "Pedometer", "Counts steps"));
        List<ServiceStatus> system = List.of(new ServiceStatus("Sync", "Every hour"));

        new ClimateTaskRunner(activity, record(), services, fragment, system, list).invoke();
        List<ListItem> items = list.getItems();
        assertEquals(4, items.size());
        assertEquals(-1L, items.get(0).id);
        assertEquals("Explorer", items.get(0).title);
        assertEquals("Pedometer", items.get(1).title);
        assertEquals(-2L, items.get(2).id);
        assertEquals("Sync", items.get(3).title);

        // With no services at all, only the System header is left; the app header appears only
        // when there are app services.
        new ClimateTaskRunner(activity, record(), List.of(), fragment, List.of(), list).invoke();
        assertEquals(1, list.getItems().size());
        assertEquals("System", list.getItems().get(0).title);
    }

    @Test
    public void theTipsButtonShowsOnlyWithTwoTipsOrMore() {
        FragmentToolBattery fragment = attach(new FragmentToolBattery());
        Toolbar toolbar = new Toolbar(activity);
        // A single tip is fewer than two, so the left button stays hidden.
        new ClimateTaskRunner(toolbar, List.of(BatteryTip.DarkTheme), new UserPreferences(activity), fragment, formatter, new prefs.BatteryPrefs(activity)).invoke();
        assertEquals(View.GONE, toolbar.getLeftButton().getVisibility());
    }

    @Test
    public void theDialogTaskReportsWhetherItWasCancelled() {
        List<Object> closes = new ArrayList<>();
        Function1 onClose = cancelled -> {
            closes.add(cancelled);
            return Unit.INSTANCE;
        };
        new ClimateTaskRunner(activity, "Title", "Content", "OK", "Cancel", onClose, 4).invoke();
        // Each invoke shows a new dialog, and getLatestAlertDialog returns the one just shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Content", shadowOf(dialog).getMessage().toString());
        // The negative button reports true, meaning cancelled, and the positive button reports
        // false; closes keeps the order of the clicks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        new ClimateTaskRunner(activity, "Title", "Content", "OK", "Cancel", onClose, 4).invoke();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any queued click handling before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), closes);
    }

    @Test
    public void activityTextListsOnlyActivitiesWithEntriesAndHidesWhenEmpty() {
        TextView text = new TextView(activity);
        TextView title = new TextView(activity);
        ClimateFragment fragment = attach(new ClimateFragment());
        Map<BiologicalActivity, List<Month>> activities = new LinkedHashMap<>();
        activities.put(BiologicalActivity.Mosquito, List.of(Month.MAY, Month.JUNE));
        // LinkedHashMap keeps insertion order, so the text lists activities in the order they were
        // put; Tick has no months and is left out.
        activities.put(BiologicalActivity.Tick, List.of());

        new ClimateMapUpdater(activities, text, true, title, fragment, formatter).invoke();
        // Month names are cut to three letters and joined with a comma and a space.
        assertEquals("Mosquitoes: May, Jun", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());

        // With false the text is hidden; with a null map the text is emptied and the title is
        // hidden as well.
        new ClimateMapUpdater(activities, text, false, title, fragment, formatter).invoke();
        assertEquals(View.GONE, text.getVisibility());
        new ClimateMapUpdater(null, text, true, title, fragment, formatter).invoke();
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void aShownMapTakesTheGivenViewAndReportsChanges() {
        MapView map = new MapView(activity);
        List<Object> scales = new ArrayList<>();
        Function1 onScale = value -> {
            scales.add(value);
            return Unit.INSTANCE;
        };
        // The map takes the given center and scale. Later changes to the map come back through the
        // callbacks: the center to record() and the scale to onScale.
        new ClimateMapUpdater(true, record(), onScale, new Coordinate(5, 6), 2f, map).invoke();
        assertEquals(new Coordinate(5, 6), map.getMapCenter());
        assertEquals(2f, map.getMetersPerPixel(), 0f);
        map.setMetersPerPixel(4f);
        map.setMapCenter(new Coordinate(7, 8));
        // Each setter reported once, so each list holds exactly one value.
        assertEquals(List.of(4f), scales);
        assertEquals(List.of(new Coordinate(7, 8)), received);

        // A hidden map clears both values and no longer reports.
        received.clear();
        scales.clear();
        new ClimateMapUpdater(false, record(), onScale, new Coordinate(9, 9), 9f, map).invoke();
        // The hidden map does not take (9, 9) or 9; it keeps its current center, and the single
        // null in each list is all that it reports.
        assertEquals(new Coordinate(7, 8), map.getMapCenter());
        map.setMetersPerPixel(1f);
        assertEquals(java.util.Collections.singletonList(null), received);
        assertEquals(java.util.Collections.singletonList(null), scales);
    }

    @Test
    public void servicesResolveByClassNameAndAMissingOneThrows() {
        ElevationSource source = ElevationSource.Companion.getInstance(activity);
        // services is a static map keyed by class name and shared by every test; the finally block
        // clears it so these entries never reach another test.
        ServiceRegistry.services.put(ElevationSource.class.getName(), source);
        ServiceRegistry.services.put(Formatter.class.getName(), "not a formatter");
        try {
            // ELEVATION finds the ElevationSource stored under its class name and returns that
            // same object.
            assertSame(source, ServiceProvider.ELEVATION.invoke());
            try {
                // The string stored under the Formatter key has the wrong type, so the lookup
                // throws with a message.
                ServiceProvider.FORMATTER.invoke();
                fail();
            } catch (Exception e) {
                assertEquals("Service is not of the correct type", e.getMessage());
            }
        } finally {
            ServiceRegistry.services.clear();
        }
    }

    @Test
    public void theActivitySwitchTableHasOneSlotPerActivity() {
        int[] table = ClimateEnumMaps.$SwitchMap$com$kylecorry$trail_sense$tools$climate$domain$BiologicalActivity;
        // The activity table has one slot for each BiologicalActivity value, holding 1 and 2 in
        // order.
        assertArrayEquals(new int[]{1, 2}, table);
        // Index 5 of the pattern table holds case 6.
        assertEquals(6, ClimateEnumMaps.$SwitchMap$com$kylecorry$sol$science$meteorology$KoppenGeigerTemperaturePattern[5]);
    }
}
