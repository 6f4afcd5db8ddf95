/*
 * Runs ClimateViewBinder and the two input actions inside a real activity that has a
 * ClimateFragment attached and a shadowed GPS fix. The binder first fills the toolbar, elevation,
 * location and date views without firing its three callbacks. Only then does it listen, so later
 * edits go into the coordinates, elevations and dates lists. The tests also cover how an emptied
 * field falls back to the device fix, how each auto button fills the other field only when that
 * field is empty, and what each action builds for its second argument.
 */
package app.climate.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.media.session.a_2;

import androidx.fragment.app.FragmentActivity;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DatePickerView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.tools.climate.ui.ClimateFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import coordinates.Coordinate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import location.ElevationSource;
import units.DistanceConversions;

@RunWith(RobolectricTestRunner.class)
public class ClimateInputsTest {
    private FragmentActivity activity;
    private ClimateFragment fragment;
    /**
     * Each list collects what one of the binder's callbacks receives, in call order; a new test
     * instance gives empty lists.
     */
    private final List<Object> coordinates = new ArrayList<>();
    private final List<Object> elevations = new ArrayList<>();
    private final List<Object> dates = new ArrayList<>();

    /**
     * Wraps a list as a one-argument callback that appends its argument and returns Unit, the
     * shape the binder's callbacks take.
     */
    private Function1 into(List<Object> list) {
        return value -> {
            list.add(value);
            return Unit.INSTANCE;
        };
    }

    @org.junit.After
    public void closeDatabase() {
        com.kylecorry.trail_sense.main.persistence.DbFixture.close();
    }

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the fragment can be
        // committed straight away.
        activity = Robolectric.buildActivity(com.kylecorry.trail_sense.main.MainActivity.class).setup().get();
        fragment = new ClimateFragment();
        // commitNow attaches the fragment synchronously, so it is already added when the binder
        // receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "climate").commitNow();
        // The device knows where it is: 45 N, 75 W, 120 m up.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(45);
        location.setLongitude(-75);
        location.setAltitude(120);
        location.setTime(1000);
        // The provider is enabled and given a stored fix before any test runs; the fallbacks later
        // read back exactly these values.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Every binder starts from the coordinate (10, 20) and the activity's real ElevationSource;
     * each callback feeds its own list.
     */
    private ClimateViewBinder binder(long elevation, DistanceUnits units, ElevationInputView elevationView, CoordinateInputView locationView,
                                     DatePickerView dateView, Toolbar toolbar) {
        return new ClimateViewBinder(toolbar, fragment, elevation, units, elevationView, locationView, new Coordinate(10, 20), dateView,
                into(coordinates), ElevationSource.Companion.getInstance(activity), into(elevations), into(dates));
    }

    @Test
    public void bindingFillsTheInputsQuietlyThenWiresThem() {
        Toolbar toolbar = new Toolbar(activity);
        ElevationInputView elevationView = new ElevationInputView(activity);
        CoordinateInputView locationView = new CoordinateInputView(activity);
        DatePickerView dateView = new DatePickerView(activity);
        // invoke does the binding; until then none of the views hold a value.
        binder(a_2.C(123.456f, DistanceUnits.Meters), DistanceUnits.Meters, elevationView, locationView, dateView, toolbar).invoke();

        assertEquals("Historic temperatures (30 years)", toolbar.getSubtitle().getText().toString());
        // 123.456 m shows as a whole number of metres, 123.
        assertEquals(new DistanceConversions(a_2.C(123f, DistanceUnits.Meters)), elevationView.getEnteredElevation());
        assertEquals(new Coordinate(10, 20), locationView.getCoordinate());
        assertEquals(LocalDate.now(), dateView.getDate());
        // All three lists are still empty, so filling the views during binding did not reach the
        // callbacks.
        assertTrue(coordinates.isEmpty() && elevations.isEmpty() && dates.isEmpty());

        // After binding, each change reaches its own callback exactly once.
        locationView.setCoordinate(null);
        elevationView.setEnteredElevation(new DistanceConversions(a_2.C(5f, DistanceUnits.Feet)));
        dateView.setDate(LocalDate.of(2024, 3, 1));
        // A cleared coordinate falls back to the device's location.
        assertEquals(List.of(new Coordinate(45, -75)), coordinates);
        assertEquals(List.of(new DistanceConversions(a_2.C(5f, DistanceUnits.Feet))), elevations);
        assertEquals(List.of(LocalDate.of(2024, 3, 1)), dates);

        // Clearing the elevation reports the fix's altitude, 120 m, as the second elevation.
        elevationView.setEnteredElevation(null);
        assertEquals(new DistanceConversions(a_2.C(120f, DistanceUnits.Meters)), elevations.get(1));
    }

    @Test
    public void kilometresKeepTwoDecimals() {
        ElevationInputView elevationView = new ElevationInputView(activity);
        binder(a_2.C(1.23456f, DistanceUnits.Kilometers), DistanceUnits.Kilometers, elevationView, new CoordinateInputView(activity),
                new DatePickerView(activity), new Toolbar(activity)).invoke();
        // 1.23456 km keeps two decimals, 1.23, where metres keep none.
        assertEquals(new DistanceConversions(a_2.C(1.23f, DistanceUnits.Kilometers)), elevationView.getEnteredElevation());
    }

    @Test
    public void eachAutoButtonAlsoFillsTheOtherFieldOnlyWhenEmpty() {
        ElevationInputView elevationView = new ElevationInputView(activity);
        CoordinateInputView locationView = new CoordinateInputView(activity);
        binder(a_2.C(50f, DistanceUnits.Meters), DistanceUnits.Meters, elevationView, locationView, new DatePickerView(activity),
                new Toolbar(activity)).invoke();

        // The elevation field is full, so auto-location leaves it.
        locationView.onAutoLocationClick();
        // The auto button fills the coordinate from the fix, (45, -75).
        assertEquals(new Coordinate(45, -75), locationView.getCoordinate());
        assertEquals(new DistanceConversions(a_2.C(50f, DistanceUnits.Meters)), elevationView.getEnteredElevation());

        // With both fields cleared, auto-location now also fills the empty elevation from the
        // fix's altitude.
        elevationView.setEnteredElevation(null);
        locationView.setCoordinate(null);
        locationView.onAutoLocationClick();
        assertEquals(new DistanceConversions(a_2.C(120f, DistanceUnits.Meters)), elevationView.getEnteredElevation());

        locationView.setCoordinate(null);
        // The elevation auto button likewise fills the emptied location field.
        elevationView.onAutoElevationClick();
        assertEquals(new Coordinate(45, -75), locationView.getCoordinate());
    }

    @Test
    public void theOtherInputActionsBuildTheViewsHelpers() {
        CoordinateInputView locationView = new CoordinateInputView(activity);
        ElevationInputView elevationView = new ElevationInputView(activity);
        // Each action builds a different helper depending on its second argument; the instanceof
        // checks pin down which helper comes from which argument.
        assertTrue(new CoordinateInputAction(locationView, 2).invoke() instanceof shared.Formatter);
        assertTrue(new CoordinateInputAction(locationView, 3).invoke() instanceof location.ElevationProvider);
        assertTrue(new ElevationInputAction(elevationView, 4).invoke() instanceof ElevationSource);
        assertTrue(new ElevationInputAction(elevationView, 5).invoke() instanceof shared.Formatter);
        // With 1, each action puts the fix's altitude or position into its view.
        new ElevationInputAction(elevationView, 1).invoke();
        assertEquals(new DistanceConversions(a_2.C(120f, DistanceUnits.Meters)), elevationView.getEnteredElevation());
        new CoordinateInputAction(locationView, 1).invoke();
        assertEquals(new Coordinate(45, -75), locationView.getCoordinate());
    }
}
