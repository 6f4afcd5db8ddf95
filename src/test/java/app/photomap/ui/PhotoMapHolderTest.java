/*
 * Exercises PhotoMapHolder as the app's UI helpers: beacon list rows, a cloud detail dialog,
 * temperature and range charts, path rendering, calibration points, name-keyed throttles, an
 * object pool and view bindings. Each test builds the holder with real views under Robolectric and
 * a MaterialComponents theme. Where a helper keeps state, the test reads it through the holder's
 * generic second to fourth fields.
 */
package app.photomap.ui;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.views.ErrorBannerView;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;
import com.kylecorry.trail_sense.tools.paths.domain.LineStyle;
import com.kylecorry.trail_sense.tools.photo_maps.ui.MapCalibrationView;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import beaconactions.BeaconAction;
import beacons.Beacon;
import calibration.CalibrationPoint;
import calibration.PercentPosition;
import coordinates.Coordinate;
import geometry.DataPoint;
import lb.Reading;
import pathlines.PathLine;

@RunWith(RobolectricTestRunner.class)
public class PhotoMapHolderTest {
    /**
     * Material views and dialogs built here need MaterialComponents theme attributes, so the
     * application context is wrapped in that theme.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight);
    /**
     * HERE is the fixed user location that the beacon mapper measures distances from.
     */
    private static final Coordinate HERE = new Coordinate(45.0, -70.0);

    @Test
    public void mapsBeaconRows() {
        List<Object[]> actions = new ArrayList<>();
        // Every menu item, the trailing icon and the row click call the handler with the beacon
        // and a BeaconAction. The list records those calls in order.
        PhotoMapHolder mapper = new PhotoMapHolder(context, () -> HERE, (beacon, action) -> {
            actions.add(new Object[]{beacon, action});
            return null;
        });
        // About 1.5 km north: shown in kilometers with up to 2 decimals.
        Beacon camp = new Beacon(7, "Camp", new Coordinate(45.0135, -70.0), true, false,
                BeaconOwner.User, 0xFFFFEB3B, BeaconIcon.Campsite);
        n9.ListItem row = mapper.map(camp);
        assertEquals(7, row.id);
        assertEquals("Camp", row.title);
        // 0.0135° of latitude is about 0.0135 × 111.2 km ≈ 1.50 km, shown with two decimals.
        assertEquals("1.50 km", row.subtitle);
        assertEquals(BeaconIcon.Campsite.icon, row.icon.id);
        // The icon is tinted black and its background takes the beacon's own color.
        assertEquals(0xFF000000, row.icon.tint);
        assertEquals(Integer.valueOf(0xFFFFEB3B), row.icon.background);
        assertEquals(R.drawable.ic_visible, row.trailingIcon.id);
        // A visible user beacon gets five menu items. Item 4 sends Delete, the eye icon sends
        // ToggleVisibility and the row click sends View, recorded in that order.
        assertEquals(5, row.menu.size());
        row.menu.get(4).action.invoke();
        row.trailingIcon.onClick.invoke();
        row.onClick.invoke();
        assertSame(camp, actions.get(0)[0]);
        assertEquals(Arrays.asList(BeaconAction.Delete, BeaconAction.ToggleVisibility, BeaconAction.View),
                Arrays.asList(actions.get(0)[1], actions.get(1)[1], actions.get(2)[1]));

        // A temporary beacon without icon, 200 m away: a bubble, no visibility toggle, two menu items.
        Beacon near = new Beacon(8, "Here", new Coordinate(45.0018, -70.0), false, true,
                BeaconOwner.User, 0xFF2196F3, null);
        row = mapper.map(near);
        // 0.0018° is about 200 m. Under a kilometre the distance is shown in whole metres.
        assertEquals("200 m", row.subtitle);
        assertEquals(R.drawable.bubble, row.icon.id);
        assertNull(row.icon.background);
        assertNull(row.trailingIcon);
        assertEquals(2, row.menu.size());
        row.menu.get(0).action.invoke();
        // The first menu item of the temporary beacon sends Navigate.
        assertEquals(BeaconAction.Navigate, actions.get(3)[1]);
    }

    @Test
    public void cellSignalBeaconIconFollowsTheQualityInItsName() {
        PhotoMapHolder mapper = new PhotoMapHolder(context, () -> HERE, (beacon, action) -> null);
        // The suffix (Poor), (Moderate) or (Good) picks the bar count and color. A name with no
        // suffix falls back to the outline icon with the poor color.
        int[][] expected = {
                {R.drawable.signal_cellular_1, 0xFFEF5350}, {R.drawable.signal_cellular_2, 0xFFDDCE2C},
                {R.drawable.signal_cellular_3, 0xFF81C784}, {R.drawable.signal_cellular_outline, 0xFFEF5350}};
        String[] names = {"Tower (Poor)", "Tower (Moderate)", "Tower (Good)", "Tower"};
        for (int i = 0; i < names.length; i++) {
            // Each beacon is created with color 0 and no icon, so the background checked below
            // comes from the quality in the name, not from the beacon's color.
            n9.ListItem row = mapper.map(new Beacon(i, names[i], HERE, true, false, BeaconOwner.CellSignal, 0, null));
            assertEquals(names[i], expected[i][0], row.icon.id);
            assertEquals(names[i], Integer.valueOf(expected[i][1]), row.icon.background);
        }
    }

    @Test
    public void showsCloudDetails() {
        PhotoMapHolder clouds = new PhotoMapHolder(context, 10);
        // The genus details open an AlertDialog whose message lists the chance of precipitation
        // and the precipitation types, one per line.
        clouds.showCloudDetails(CloudGenus.Cumulonimbus);
        String text = messageOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(text, text.contains("Chance of precipitation: Always"));
        assertTrue(text, text.contains("Small Hail\nLightning"));

        // A null genus still opens a dialog. It ends with "Never" and a no-precipitation line.
        clouds.showCloudDetails(null);
        text = messageOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(text, text.endsWith("Chance of precipitation: Never\n\nNo precipitation"));
    }

    private static String messageOf(AlertDialog dialog) {
        // Idling the main looper lets the dialog finish showing, so its message view exists before
        // the lookup.
        ShadowLooper.idleMainLooper();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void plotsReadingsWithFreezingLine() {
        // commit writes synchronously, so the Fahrenheit setting is already in place when the
        // chart helper reads it in its constructor.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_temperature_units", "f").commit();
        Chart chart = new Chart(context);
        PhotoMapHolder plot = new PhotoMapHolder(chart, true);
        l9.ThresholdLayer freezing = (l9.ThresholdLayer) chart.getLayers().get(0);
        // Layer 0 is the freezing threshold. In Fahrenheit it sits at 32.
        assertEquals(32f, freezing.value, 1e-3f);
        assertTrue(freezing.visible);
        Instant start = Instant.parse("2024-01-01T00:00:00Z");
        plot.plot(null, Arrays.asList(new Reading<>(10f, start), new Reading<>(12f, start.plus(Duration.ofHours(2)))));
        // x is measured in hours since the first reading, so the reading taken two hours later
        // plots at (2, 12). The null first argument leaves the layer in third empty.
        assertEquals(new DataPoint(2f, 12f), ((l9.g_2) plot.fourth).getData().get(1));
        assertTrue(((l9.g_2) plot.third).getData().isEmpty());
        // 10..12 widened to 10 about its middle (6..16), then out to multiples of 5: the y axis is 5..20.
        chart.layout(0, 0, 100, 150);
        assertEquals(150f, chart.toPixelY(5f), 1e-3f);
        assertEquals(0f, chart.toPixelY(20f), 1e-3f);
        // With the freezing line the chart has three layers. Without it, as below, there are only
        // two.
        assertEquals(3, chart.getLayers().size());
        Chart plain = new Chart(context);
        new PhotoMapHolder(plain, false);
        assertEquals(2, plain.getLayers().size());
    }

    @Test
    public void plotsRangeChart() {
        Chart chart = new Chart(context);
        PhotoMapHolder plot = new PhotoMapHolder(chart);
        // Empty data keeps a start time instead of failing.
        plot.plotWithRange(Collections.emptyList(), new ba.Range(0f, 10f));
        // second holds the start time that x values are measured from. It is set even when there
        // are no readings.
        assertNotNull(plot.second);
        assertTrue(((l9.a_2) plot.fourth).getData().isEmpty());
        Instant start = Instant.parse("2024-01-01T00:00:00Z");
        plot.plotWithRange(Arrays.asList(new Reading<>(0f, start), new Reading<>(10f, start.plus(Duration.ofHours(1)))),
                new ba.Range(0f, 10f));
        List<?> points = ((l9.a_2) plot.fourth).getData();
        // The range is padded by a quarter of its width (2.5) on each side: -2.5..12.5.
        assertEquals(1f / 6, ((DataPoint) points.get(0)).y, 1e-4f);
        assertEquals(5f / 6, ((DataPoint) points.get(1)).y, 1e-4f);
        // With readings present, the start time is the time of the first reading.
        assertEquals(start, plot.second);
    }

    @Test
    public void rendersPathAroundItsCentre() {
        List<Float> line = new ArrayList<>();
        PhotoMapHolder renderer = new PhotoMapHolder(new ha.CanvasDrawer(new android.graphics.Canvas()),
                c -> new x7.PixelCoordinate((float) ((Coordinate) c).longitude * 10, (float) ((Coordinate) c).latitude * 10), 2f);
        ArrayList<Coordinate> points = new ArrayList<>(Arrays.asList(new Coordinate(0, 0), new Coordinate(2, 4)));
        // The centre is the midpoint of the points, (1,2), which projects to pixel (20,10). The
        // points project to (0,0) and (40,20), so their offsets from the centre are (−20,−10) and
        // (20,10). With the 2f given here, the line holds half of those offsets.
        PathLine path = renderer.renderPath(points, line);
        assertEquals(new Coordinate(1, 2), path.center);
        assertEquals(Arrays.asList(-10f, -5f, 10f, 5f), line);
        assertEquals(LineStyle.Solid, path.style);
        assertEquals(0xFF000000, path.color);
    }

    @Test
    public void keepsCalibrationPoints() {
        PhotoMapHolder calibration = new PhotoMapHolder(new MapCalibrationView(context));
        // second starts with two entries before any calibration is set, and setting one point
        // leaves that count unchanged.
        assertEquals(2, ((List<?>) calibration.second).size());
        assertTrue(calibration.getSelectedPoints().isEmpty());
        CalibrationPoint point = new CalibrationPoint(HERE, new PercentPosition(0.1f, 0.2f));
        calibration.setCalibration(Collections.singletonList(point));
        assertEquals(Collections.singletonList(point), calibration.getSelectedPoints());
        assertEquals(2, ((List<?>) calibration.second).size());
    }

    @Test
    public void throttlesByName() {
        PhotoMapHolder throttles = new PhotoMapHolder(27);
        // check passes for a name it has not seen. It fails for a repeat within 60 s at the same
        // place, and passes again when forced or when the location differs. Names are tracked
        // separately, so "b" is unaffected by "a".
        assertTrue(throttles.check("a", HERE, 60_000, false));
        assertFalse(throttles.check("a", HERE, 60_000, false));
        assertTrue(throttles.check("a", HERE, 60_000, true));
        assertTrue(throttles.check("a", new Coordinate(1, 1), 60_000, false));
        assertTrue(throttles.check("b", HERE, 60_000, false));
        // isElapsed records the first call for a name and is false on a repeat within the
        // duration. A zero duration has always elapsed.
        assertTrue(throttles.isElapsed("x", Duration.ofHours(1)));
        assertFalse(throttles.isElapsed("x", Duration.ofHours(1)));
        assertTrue(throttles.isElapsed("y", Duration.ofHours(1)));
        assertTrue(throttles.isElapsed("x", Duration.ZERO));
    }

    @Test
    public void poolsObjects() {
        int[] created = {0};
        PhotoMapHolder pool = new PhotoMapHolder(() -> new int[]{created[0]++});
        Object first = pool.acquire();
        Object second = pool.acquire();
        assertNotSame(first, second);
        pool.release(first);
        pool.release("not from the pool");
        assertSame(first, pool.acquire());
        // Only two objects are ever created, because the released one is handed out again instead
        // of a new one being built.
        assertEquals(2, created[0]);
        assertTrue(((java.util.Set<?>) pool.third).isEmpty());
    }

    @Test
    public void bindingRoots() {
        LinearLayout linear = new LinearLayout(context);
        View child = new View(context);
        // Each binding constructor keeps its first argument as the root view returned by getRoot.
        assertSame(linear, new PhotoMapHolder(linear, child, child, child, child, 12).getRoot());
        ConstraintLayout layout = new ConstraintLayout(context);
        assertSame(layout, new PhotoMapHolder(layout, new TextView(context), new android.widget.ImageView(context), new TextView(context)).getRoot());
        ErrorBannerView banner = new ErrorBannerView(context);
        assertSame(banner, new PhotoMapHolder(banner, new android.widget.Button(context), banner,
                new android.widget.ImageButton(context), new android.widget.ImageView(context), new TextView(context)).getRoot());
        uc.a_2 other = new uc.a_2(context);
        assertSame(other, new PhotoMapHolder(other, child, child, child, child, 9).getRoot());
    }
}
