/*
 * Exercises CallbackDispatcher, where the first argument picks what invoke does with the target:
 * write a crash report, test or negate a predicate, map a tag, run an action, or push a value into
 * a view. The file also reads battery rows through BatteryDao from an in-memory SQLite database.
 * Finally, it walks from the main activity to the privacy settings and toggles screenshot
 * protection on the window.
 */
package app.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Matrix;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.shadows.ShadowLooper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.dao.BatteryDao;
import app.errors.Refresher;
import app.privacy.PrivacyPreferences;
import app.views.ErrorBannerEntry;
import app.views.RotatableView;
import app.views.UnitInputOption;
import app.widget2.StoragePath;
import battery.BatteryEntity;

import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.settings.ui.PrivacySettingsFragment;
import com.kylecorry.trail_sense.shared.ErrorBannerReason;
import com.kylecorry.trail_sense.shared.views.BearingInputView;
import com.kylecorry.trail_sense.shared.views.MaterialSpinnerView;
import com.kylecorry.trail_sense.shared.views.UnitInputView;
import com.kylecorry.trail_sense.tools.field_guide.ui.CreateFieldGuidePageFragment;

import coordinates.Coordinate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
	/**
	 * The Robolectric application is the context for files, packages and views in every test.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void crashHandlerWritesTheReportFile() throws Exception {
		// The report goes under a reports folder in the app's file storage, and the relative path
		// crash/report.txt adds a subfolder beneath it.
		File dir = new File(context.getFilesDir(), "reports");
		Refresher refresher = new Refresher(new ReportTextGenerator(Arrays.asList(new ReportTextGenerator("App"))), context, new StoragePath(dir.getPath(), 0, false), "crash/report.txt");
		// The file is read right after invoke returns, so the report is written before invoke
		// returns.
		new CallbackDispatcher(0, refresher).invoke(new IllegalStateException());
		// versionName may be null here, and then the expected text is "App " followed by an empty
		// string.
		String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		assertEquals("App " + (version == null ? "" : version), new String(Files.readAllBytes(new File(dir, "crash/report.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void predicatesMatchReasonsAndNegateFilters() {
		ErrorBannerReason gps = new ErrorBannerReason("gps");
		ErrorBannerEntry entry = new ErrorBannerEntry(gps, "No GPS");
		// The same ErrorBannerReason instance matches, but a new instance with the same text does
		// not.
		assertEquals(true, new CallbackDispatcher(5, gps).invoke(entry));
		assertEquals(false, new CallbackDispatcher(5, new ErrorBannerReason("gps")).invoke(entry));
		// An entry with a different message but the same reason instance still matches, so the
		// message does not count.
		assertEquals(true, new CallbackDispatcher(6, new ErrorBannerEntry(gps, "other")).invoke(entry));
		Coordinate north = new Coordinate(10.0, 0.0);
		app.geo.CoordinateFilter northern = coordinate -> coordinate.latitude > 0;
		// The filter accepts this northern point, yet invoke returns false, so its answer is
		// negated.
		assertEquals(false, new CallbackDispatcher(20, northern).invoke(north));
		assertEquals("PLANT", new CallbackDispatcher(12, (app.tagfilters.TagMapper) tag -> tag.name().toUpperCase()).invoke(com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag.Plant));
		int[] runs = {0};
		// The one-slot array lets the lambda change the counter; the action runs exactly once.
		new CallbackDispatcher(13, (app.actions.PendingAction) () -> runs[0]++).invoke(new com.kylecorry.andromeda.fragments.AndromedaFragment());
		assertEquals(1, runs[0]);
	}

	@Test
	public void batteryDaoReadsEveryRow() {
		// ":memory:" opens a fresh database that exists only while this connection stays open.
		SQLiteConnection connection = new AndroidSQLiteDriver().open(":memory:");
		connection.prepare("CREATE TABLE battery (_id INTEGER PRIMARY KEY, percent REAL, capacity REAL, isCharging INTEGER, time INTEGER)").step();
		// isCharging is stored as 2 and still reads back as true; time is read as epoch
		// milliseconds.
		connection.prepare("INSERT INTO battery VALUES (4, 50.5, 3000, 2, 1000)").step();
		assertTrue(new BatteryDao().getAll(connection).size() == 1);
		BatteryEntity reading = new BatteryDao().getAll(connection).get(0);
		assertEquals(4L, reading.id);
		assertEquals(50.5F, reading.percent, 0F);
		assertTrue(reading.isCharging);
		assertEquals(1000L, reading.time.toEpochMilli());
		connection.close();
	}

	@Test
	public void viewCallbacksSetTheirValues() {
		BearingInputView bearing = new BearingInputView(context);
		// True north is first turned on in both the view and its compass, so the checks below show
		// that the callback turned both off.
		bearing.setTrueNorth(true);
		bearing.compass.setUseTrueNorth(true);
		new CallbackDispatcher(1, bearing).invoke(42F);
		assertEquals(42F, bearing.getBearing(), 0F);
		assertFalse(bearing.isTrueNorth());
		assertFalse(bearing.compass.useTrueNorth);

		MaterialSpinnerView spinner = new MaterialSpinnerView(context);
		// A null selection leaves the spinner at -1, nothing selected; an index selects that
		// entry.
		new CallbackDispatcher(8, spinner).invoke(null);
		assertEquals(-1, spinner.getSelectedPosition());
		new CallbackDispatcher(8, spinner).invoke(2);
		assertEquals(2, spinner.getSelectedPosition());

		UnitInputView units = new UnitInputView(context);
		// The callback takes an index into options and sets the unit to that option's first field.
		units.options = Arrays.asList(new UnitInputOption("m", "Meters"), new UnitInputOption("ft", "Feet"));
		new CallbackDispatcher(10, units).invoke(1);
		assertEquals("ft", units.getUnit());

		app.views.UnitSelectorView selector = new app.views.UnitSelectorView(context);
		selector.options = Arrays.asList(new app.views.UnitSelectorOption("kg", "Kilograms"));
		new CallbackDispatcher(9, selector).invoke(0);
		assertEquals("kg", selector.getUnit());

		com.kylecorry.trail_sense.shared.views.DatePickerView date = new com.kylecorry.trail_sense.shared.views.DatePickerView(context);
		new CallbackDispatcher(2, date).invoke(java.time.LocalDate.of(2024, 5, 1));
		assertEquals(java.time.LocalDate.of(2024, 5, 1), date.getDate());

		com.kylecorry.trail_sense.shared.views.ElevationInputView elevation = new com.kylecorry.trail_sense.shared.views.ElevationInputView(context);
		Object[] changed = {"unset"};
		// The first null invoke runs before any listener is set. After a listener is set, a null
		// invoke calls it with null, which replaces "unset".
		new CallbackDispatcher(3, elevation).invoke(null);
		elevation.setOnElevationChangeListener(value -> changed[0] = value);
		new CallbackDispatcher(3, elevation).invoke(null);
		assertNull(changed[0]);

		RotatableView rotatable = new RotatableView(context);
		// Layout fixes the view at 100 by 50, so its center, (50, 25), is the pivot of the
		// rotation.
		rotatable.layout(0, 0, 100, 50);
		rotatable.rotationAngle = 30F;
		Matrix matrix = new Matrix();
		// The callback writes the view's rotation into the given matrix, and mapping a point
		// through the matrix shows the turn.
		new CallbackDispatcher(4, rotatable).invoke(matrix);
		// -30 degrees about the center (50, 25) takes (100, 25) to (93.3, 0).
		float[] point = {100F, 25F};
		matrix.mapPoints(point);
		assertEquals(93.301F, point[0], 1e-3F);
		assertEquals(0F, point[1], 1e-3F);
	}

	@Test
	public void settingsAndToolFragmentsActOnTheirScreens() {
		FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
		((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(com.kylecorry.trail_sense.github.R.id.bottom_navigation)).setSelectedItemId(com.kylecorry.trail_sense.github.R.id.settingsFragment);
		// Running pending transactions makes the settings fragment primary before its preference
		// is looked up.
		host.getChildFragmentManager().executePendingTransactions();
		((PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment()).findPreference("pref_privacy_settings").performClick();
		// The click's navigation runs as queued work, so the looper is idled before the new
		// fragment is read.
		ShadowLooper.idleMainLooper();
		PrivacySettingsFragment privacy = (PrivacySettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
		// The switch turns on, then its click blocks screenshots; a second click allows them again.
		Preference screenshots = privacy.findPreference(PrivacyPreferences.SCREENSHOT_PROTECTION);
		screenshots.performClick();
		// FLAG_SECURE on the window attributes is the flag that blocks screenshots.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
		screenshots.performClick();
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

		CreateFieldGuidePageFragment create = new CreateFieldGuidePageFragment();
		// With a null value, the page name becomes the four-letter text "null".
		new CallbackDispatcher(11, create).invoke(null);
		assertEquals("null", create.getPage().name);
	}
}
