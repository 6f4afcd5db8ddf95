/*
 * Exercises DispatchHolder, whose constructor arguments (a kind number with a source, or a source
 * alone) decide which job it does. The jobs are sky positions of meteor showers, stars and
 * planets, Reed-Solomon error correction, detection of alignment and finder patterns, database
 * opening and query binding, bottom-navigation item taps, colour gradients, stemming and
 * camera-session errors. Each test builds a small input whose answer is known, then checks the
 * returned value together with any state the call leaves behind.
 */
package app.multi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.MultiCallback;
import app.patterns.AlignmentPattern;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.kylecorry.sol.science.astronomy.locators.Planet;
import com.kylecorry.sol.science.astronomy.meteors.MeteorShower;

import coordinates.HorizonCoordinate;
import app.navigation.NavigationController;
import galois.GaloisField;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Pair;
import coordinates.EclipticCoordinate;
import roomquery.BoundQuery;
import sqlitedb.QueryProgram;
import sqliteframework.FrameworkOpenHelper;
import stars.ProperMotion;
import stars.Star;
import stemming.PorterStemmer;
import stemming.Stemmer;
import widgets.NavigationMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderTest {
	/**
	 * A fixed instant keeps every position check reproducible, and the expected sky values below
	 * hold only for this moment.
	 */
	private static final LocalDateTime TIME = LocalDateTime.of(2024, 3, 20, 12, 0);

	@Test
	public void skyPositionsOfShowersStarsAndPlanets() {
		// A shower's position comes back as its fixed coordinates, declination 58.1 and right
		// ascension 49.25 degrees. The tolerance of 1e-9 means no correction may be applied.
		HorizonCoordinate perseids = new DispatchHolder(3, MeteorShower.Perseids).computePosition(TIME);
		assertEquals(58.1, perseids.declination, 1e-9);
		assertEquals(49.25, perseids.rightAscension, 1e-9);

		// At J2000 neither precession nor proper motion has moved the star.
		Star star = new Star(new HorizonCoordinate(40.0, 100.0, false), new ProperMotion(0.01, 0.01));
		// The HorizonCoordinate constructor takes declination first and right ascension second, as
		// the assertions on 40 and 100 show.
		HorizonCoordinate atEpoch = new DispatchHolder(star).computePosition(LocalDateTime.of(2000, 1, 1, 12, 0));
		assertEquals(40.0, atEpoch.declination, 1e-9);
		assertEquals(100.0, atEpoch.rightAscension, 1e-9);
		// Near the south pole the declination stays negative; a right ascension past 180 stays in [0, 360).
		ProperMotion still = new ProperMotion(0.0, 0.0);
		// A tolerance of 0.2 degree leaves room for drift since the epoch, while a sign flip to
		// the northern side would still fail.
		assertEquals(-89.5, new DispatchHolder(new Star(new HorizonCoordinate(-89.5, 100.0, false), still)).computePosition(TIME).declination, 0.2);
		// A right ascension of 200 degrees comes back near 200.3, not as a negative angle, so
		// values past 180 are not folded into a signed range.
		assertEquals(200.3, new DispatchHolder(new Star(new HorizonCoordinate(0.0, 200.0, false), still)).computePosition(TIME).rightAscension, 0.1);

		// Jupiter in Aries: right ascension 2h50m, declination +15.6 degrees.
		HorizonCoordinate jupiter = new DispatchHolder(4, Planet.Jupiter).computePosition(TIME);
		// The expected right ascension of 2h50m is 42.5 degrees at 15 degrees per hour.
		// Half-degree tolerances leave room for the planet model.
		assertEquals(42.5, jupiter.rightAscension, 0.5);
		assertEquals(15.6, jupiter.declination, 0.5);
		// Mars lies between its opposition and conjunction distances.
		DispatchHolder mars = new DispatchHolder(4, Planet.Mars);
		double km = android.support.v4.media.session.a_2.B(mars.getPlanetDistance(TIME).value);
		assertTrue(km > 0.37 * 1.49597871E08 && km < 2.68 * 1.49597871E08);
	}

	@Test
	public void keplerSolutionConverges() {
		// The radius must equal a(1 - e cos E) for E solving M = E - e sin E.
		Planet mercury = Planet.Mercury;
		// planetPosition pairs the ecliptic coordinate with the orbital radius, and getSecond()
		// reads the radius.
		Pair<EclipticCoordinate, Double> position = DispatchHolder.planetPosition(mercury, TIME);
		// The test rebuilds the mean anomaly on its own from the Julian day. It takes the
		// remainder mod 360 and adds 360, so a negative remainder still gives a positive angle
		// before the conversion to radians.
		double day = common.AstroTime.toJulianDay(TIME, true);
		double mean = Math.toRadians(((day - 2451545.0) / (mercury.O * 365.242191) * 360.0 + mercury.U - mercury.V) % 360.0 + 360.0);
		double e = mercury.P;
		// The fixed-point iteration E = M + e sin E solves Kepler's equation and converges when e
		// is below 1. One hundred rounds give the reference eccentric anomaly.
		double anomaly = mean;
		for (int i = 0; i < 100; i++) {
			anomaly = mean + e * Math.sin(anomaly);
		}
		assertEquals(mercury.Q * (1 - e * Math.cos(anomaly)), position.getSecond(), 1e-7);
		// Two points in the same ecliptic direction at radii 1.0 and 1.52 are 0.52 apart, so along
		// a shared line the distance is just the difference of the radii.
		assertEquals(0.52, DispatchHolder.planetDistance(new Pair<>(new EclipticCoordinate(0, 10), 1.0), new Pair<>(new EclipticCoordinate(0, 10), 1.52)), 1e-9);
	}

	@Test
	public void reedSolomonCorrectsErrorsInPlace() throws Exception {
		// The first 10 symbols are data (3, 20, 37, ... from i * 17 + 3). The encoder then fills
		// the last 10 with parity in place.
		int[] message = new int[20];
		for (int i = 0; i < 10; i++) {
			message[i] = i * 17 + 3;
		}
		new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(message, 10);
		int[] received = message.clone();
		// One corrupted symbol is in the data and one in the parity. Two errors are within the 10
		// / 2 = 5 that ten parity symbols can correct.
		received[2] ^= 0x55;
		received[15] ^= 0x0F;
		DispatchHolder decoder = new DispatchHolder(0, new GaloisField(0x011D, 256, 0));
		// correctErrors repairs the array in place and returns how many symbols it changed. A
		// second call on the repaired word has nothing to fix and returns 0.
		assertEquals(2, decoder.correctErrors(received, 10));
		assertArrayEquals(message, received);
		assertEquals(0, decoder.correctErrors(received, 10));
	}

	@Test
	public void findsAlignmentPatternAndModuleSize() throws Exception {
		// An alignment pattern of 3-pixel modules centered on pixel 15.
		BitMatrix image = new BitMatrix(40);
		// Along each axis the 15-pixel square from 8 to 22 is hollowed over 11..19 and refilled
		// over 14..16. This leaves runs of dark 8-10, light 11-13, dark 14-16, light 17-19 and
		// dark 20-22, five runs of 3 pixels.
		image.setRegion(8, 8, 15, 15);
		for (int y = 11; y < 20; y++) {
			for (int x = 11; x < 20; x++) {
				image.unset(x, y);
			}
		}
		image.setRegion(14, 14, 3, 3);
		// The search starts at (15, 15). The dark core covers pixels 14 to 16, whose outer edges
		// are 14 and 17, so the center is reported at 15.5 on both axes.
		AlignmentPattern pattern = new DispatchHolder(0, image).detectFinderPattern(3.0F, 4.0F, 15, 15);
		assertEquals(15.5F, pattern.getX(), 0.01F);
		assertEquals(15.5F, pattern.getY(), 0.01F);
		try {
			// Around (35, 2) the image is all light, so the call throws NotFoundException instead
			// of returning a pattern.
			new DispatchHolder(0, image).detectFinderPattern(3.0F, 4.0F, 35, 2);
			fail();
		} catch (NotFoundException expected) {
		}

		// Two 7-module finder patterns of 1 pixel each on one row.
		BitMatrix finders = new BitMatrix(21);
		for (int left : new int[]{0, 14}) {
			// Each finder is a 7x7 dark square with a 5x5 light interior and a 3x3 dark core,
			// giving runs of 1, 1, 3, 1 and 1 pixels. With left edges 0 and 14, the centers fall
			// at 3.5 and 17.5.
			finders.setRegion(left, 0, 7, 7);
			for (int y = 1; y < 6; y++) {
				for (int x = left + 1; x < left + 6; x++) {
					finders.unset(x, y);
				}
			}
			finders.setRegion(left + 2, 2, 3, 3);
		}
		// The score is compared with 1.0, the module size in pixels the two patterns were drawn
		// with, within 0.15.
		assertEquals(1.0F, new DispatchHolder(0, finders).scoreSymmetric(new ResultPoint(3.5F, 3.5F), new ResultPoint(17.5F, 3.5F)), 0.15F);
	}

	@Test
	public void opensTheHelpersDatabaseAndBindsQueryArguments() {
		Context context = RuntimeEnvironment.getApplication();
		SupportSQLiteOpenHelper helper = new FrameworkOpenHelper(context, null, new SupportSQLiteOpenHelper.Callback(1) {
			public void onCreate(SupportSQLiteDatabase db) {
			}

			public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}, false, false);
		DispatchHolder driver = new DispatchHolder(helper);
		try {
			// open rejects a file name such as notes.db with IllegalArgumentException, while
			// ":memory:" below is accepted.
			driver.open("notes.db");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// The connection follows the androidx SQLite driver API: step() returns true while a row
		// is available, and column indexes start at 0.
		SQLiteStatement one = driver.open(":memory:").prepare("SELECT 1");
		assertTrue(one.step());
		assertEquals(1L, one.getLong(0));
		one.close();

		// The three placeholders are bound with 1-based indexes to a string, a long and a double.
		// SQLite's || turns them into "a", "2" and "0.5", giving "a20.5".
		BoundQuery query = new BoundQuery("SELECT ? || ? || ?", 3);
		query.bindString(1, "a");
		query.bindLong(2, 2L);
		query.bindDouble(3, 0.5);
		DispatchHolder bound = new DispatchHolder(0, query);
		// getName() supplies the SQL text to compile, and bindArguments then copies the stored
		// arguments onto the compiled statement through QueryProgram.
		SupportSQLiteStatement statement = helper.getWritableDatabase().compileStatement(bound.getName());
		bound.bindArguments(QueryProgram.of(statement));
		assertEquals("a20.5", statement.simpleQueryForString());
	}

	@Navigator.Name("test")
	public static class TestNavigator extends Navigator<NavDestination> {
		public NavDestination createDestination() {
			return new NavDestination(this);
		}

		public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options, Navigator.Extras extras) {
			return destination;
		}

		public boolean popBackStack() {
			return true;
		}
	}

	@Test
	public void bottomNavigationTapNavigatesToTheItemsDestination() {
		Context context = RuntimeEnvironment.getApplication();
		NavigationController controller = new NavigationController(context);
		TestNavigator destinations = new TestNavigator();
		controller.getNavigatorProvider().addNavigator(destinations);
		// The graph has id 1 and holds destinations 10 and 20, starting at 10. The menu item ids
		// below are matched against these destination ids.
		NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
		graph.setId(1);
		for (int id : new int[]{10, 20}) {
			NavDestination destination = destinations.createDestination();
			destination.setId(id);
			graph.addDestination(destination);
		}
		graph.setStartDestination(10);
		controller.setGraph(graph);

		NavigationMenuView view = new NavigationMenuView();
		// The controller, wrapped as the menu view's selection listener, is what the
		// DispatchHolder callback relies on to move between destinations.
		view.itemSelectedListener = new MultiCallback(0, controller);
		MenuBuilder menu = new MenuBuilder(context);
		DispatchHolder callback = new DispatchHolder(0, view);
		// false: the tapped item is now shown, so the bar selects it.
		assertFalse(callback.onMenuItemSelected(menu, menu.add(0, 20, 0, "Second")));
		assertEquals(20, controller.getCurrentDestination().getId());
		// An item the graph does not hold is ignored and not selected.
		assertTrue(callback.onMenuItemSelected(menu, menu.add(0, 30, 0, "Missing")));
		assertEquals(20, controller.getCurrentDestination().getId());
		// Without a listener nothing is handled.
		assertFalse(new DispatchHolder(0, new NavigationMenuView()).onMenuItemSelected(menu, menu.add(0, 10, 0, "First")));
	}

	@Test
	public void gradientStemmingAndCameraSessionFailure() {
		// The gradient runs from red to blue. At 0.5 each channel gives 255 * 0.5 = 127.5,
		// truncated to 127, while 1.0 gives exactly the last colour.
		DispatchHolder gradient = new DispatchHolder(new Integer[]{Color.RED, Color.BLUE});
		assertEquals(Color.rgb(127, 0, 127), gradient.interpolateColor(0.5F));
		assertEquals(Color.BLUE, gradient.interpolateColor(1.0F));

		// A one-element array of stemmers still stems the list word by word and keeps its order.
		Stemmer stemmer = new DispatchHolder(0, new Stemmer[]{new PorterStemmer(new LinkedHashMap())});
		assertEquals(Arrays.asList("run", "cat"), stemmer.stem(Arrays.asList("running", "cats")));

		androidx.camera.camera2.internal.CaptureSession session = new androidx.camera.camera2.internal.CaptureSession();
		session.i = androidx.camera.camera2.internal.CaptureSession.State.OPENING;
		// An ordinary exception during OPENING ends in RELEASED, while the CancellationException
		// below leaves OPENING in place.
		new DispatchHolder(14, session).onError(new IllegalStateException());
		assertSame(androidx.camera.camera2.internal.CaptureSession.State.RELEASED, session.i);
		session.i = androidx.camera.camera2.internal.CaptureSession.State.OPENING;
		new DispatchHolder(14, session).onError(new java.util.concurrent.CancellationException());
		assertSame(androidx.camera.camera2.internal.CaptureSession.State.OPENING, session.i);

		// A synchronized session that fails to open is closed, reported and no longer creating.
		capture.CaptureSessionBase failed = new capture.CaptureSessionBase();
		// The repository is set by hand and already lists the session as creating, so onError has
		// a list to move it out of.
		failed.repository = new camerasession.SessionRepository();
		failed.repository.creatingSessions.add(failed);
		new DispatchHolder(0, failed).onError(new IllegalStateException());
		assertTrue(failed.closed);
		assertTrue(failed.repository.creatingSessions.isEmpty());
		assertEquals(Arrays.asList(failed), failed.repository.failedSessions);
	}
}
