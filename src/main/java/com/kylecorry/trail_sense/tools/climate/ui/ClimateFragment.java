/*
 * Turns a location, elevation and date into the climate screen and keeps it in step with the
 * inputs. onViewCreated reads the services, builds both charts and the input binder, then calls
 * update once and asks for the location permissions. Every input callback stores its new value in
 * a field and calls update. update reads those fields again and refills the text, the activity
 * list, the map and both charts. The map's center and scale are written back into fields so that
 * the next update keeps the user's pan and zoom. The binder hands back an undo function, which
 * onDestroyView runs.
 */
package com.kylecorry.trail_sense.tools.climate.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.sol.units.TemperatureUnits;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DatePickerView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import android.support.v4.media.session.a_2;
import app.climate.ui.ChartSupplier;
import app.climate.ui.ClimateChartBinder;
import app.climate.ui.ClimateMapUpdater;
import app.climate.ui.ClimateTaskRunner;
import app.climate.ui.ClimateViewBinder;
import app.climate.ui.ServiceProvider;
import app.climate.ui.ValueComparator;
import app.climate.ui.YearChart;
import app.data.DataMapper;
import app.ui.PermissionRequester;
import climate.ClimateNormals;
import coordinates.Coordinate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.DataPoint;
import kotlin.Pair;
import kotlin.Unit;
import location.ElevationSource;
import measures.Temperature;
import ranges.TemperatureRange;
import shared.UserPreferences;
import shared.Formatter;
import units.DistanceConversions;

/**
 * The climate tool: a location, elevation and date in; the typical temperatures, precipitation and
 * insect activity for them, a year chart, a monthly precipitation chart and a map of the place out.
 */
public class ClimateFragment extends Fragment {
    private Coordinate location;
    /**
     * The elevation is held as the value of a DistanceConversions; update converts it to meters
     * before computing anything.
     */
    private long elevation;
    private LocalDate date = LocalDate.now();
    /**
     * mapCenter follows the map while the user pans, and is reset to location whenever a new
     * location is chosen.
     */
    private Coordinate mapCenter;
    /**
     * mapScale stays null until the map reports a scale through update's callback.
     */
    private Float mapScale;
    private Formatter formatter;
    private UserPreferences prefs;
    private YearChart yearChart;
    private ClimateChartBinder precipitationChart;
    /**
     * undo is returned by the view binder and is run in onDestroyView.
     */
    private Function0 undo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_climate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        formatter = (Formatter) ServiceProvider.FORMATTER.invoke();
        ElevationSource source = (ElevationSource) ServiceProvider.ELEVATION.invoke();
        prefs = (UserPreferences) ServiceProvider.USER_PREFERENCES.invoke();
        DistanceUnits units = prefs.getDistanceUnits();
        // The starting location is the source's last known one, so the screen has something to
        // show before any permission is granted.
        location = source.getLocation();
        mapCenter = location;
        // The starting elevation is the value of the DistanceConversions the mapper returns for
        // this context.
        elevation = ((DistanceConversions) new DataMapper(28).invoke(requireContext())).value;
        Toolbar toolbar = view.findViewById(R.id.climate_title);
        CoordinateInputView locationView = view.findViewById(R.id.climate_location);
        ElevationInputView elevationView = view.findViewById(R.id.climate_elevation);
        DatePickerView dateView = view.findViewById(R.id.climate_date);
        // Picking a day on the year chart only sets the date picker; the picker's callback below
        // then stores the date and calls update.
        yearChart = (YearChart) new ChartSupplier(view.findViewById(R.id.climate_year_chart), picked -> {
            dateView.setDate((LocalDate) picked);
            return Unit.INSTANCE;
        }, 1).invoke();
        precipitationChart = (ClimateChartBinder) new ChartSupplier(view.findViewById(R.id.climate_precipitation_chart), picked -> {
            // The point's x is the month number, rounded to an int. withMonth clamps the day to
            // the end of the new month, so March 31 with x = 2 becomes February 28, or February 29
            // in a leap year.
            dateView.setDate(date.withMonth(Math.round(((DataPoint) picked).x)));
            return Unit.INSTANCE;
        }, 0).invoke();
        // The binder gets the elevation already converted to the user's distance units. Its three
        // callbacks store the new location, elevation or date and then redraw.
        undo = (Function0) new ClimateViewBinder(toolbar, this, DistanceConversions.convert(elevation, units), units, elevationView, locationView,
                location, dateView, coordinate -> {
                    location = (Coordinate) coordinate;
                    // A new location recenters the map on it, dropping any earlier pan.
                    mapCenter = location;
                    update();
                    return Unit.INSTANCE;
                }, source, changed -> {
                    elevation = ((DistanceConversions) changed).value;
                    update();
                    return Unit.INSTANCE;
                }, picked -> {
                    date = (LocalDate) picked;
                    update();
                    return Unit.INSTANCE;
                }).invoke();
        toolbar.getLeftButton().setImageResource(android.R.drawable.ic_dialog_info);
        // The info button opens a dialog with the tool's title, the climate explanation and an OK
        // button; its cancel callback does nothing.
        toolbar.getLeftButton().setOnClickListener(v -> new ClimateTaskRunner(requireContext(), getString(R.string.tool_climate_title),
                getString(R.string.climate_info), getString(android.R.string.ok), null, (Function1) cancelled -> Unit.INSTANCE, 4).invoke());
        // The first draw uses the last known location and the stored elevation, before the
        // permission request returns.
        update();
        ((PermissionRequester) requireActivity()).requestPermissions(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), () -> {
            // Autofill of the location and elevation inputs runs only from the permission
            // callback.
            locationView.autofill();
            elevationView.autofill();
            return Unit.INSTANCE;
        });
    }

    /** Shows the climate of the location and elevation, on the date. */
    private void update() {
        // requireView throws when there is no view, so update may only run between onViewCreated
        // and onDestroyView.
        View view = requireView();
        float meters = a_2.B(DistanceConversions.convert(elevation, DistanceUnits.Meters));
        TemperatureUnits temperatureUnits = prefs.getTemperatureUnits();
        // Precipitation follows the distance preference: Meters gives millimeters, and any other
        // unit, such as Feet, gives inches.
        DistanceUnits precipitationUnits = prefs.getDistanceUnits() == DistanceUnits.Meters ? DistanceUnits.Millimeters : DistanceUnits.Inches;
        // The daily temperatures are computed for every day of the selected date's year, not just
        // for that one date.
        List<Pair<LocalDate, TemperatureRange>> temperatures = ClimateNormals.getDailyTemperatures(location, meters, date.getYear());
        new ClimateTaskRunner(temperatures, formatter, temperatureUnits, view.findViewById(R.id.climate_temperature), this, date, 0).invoke();
        Map<Month, DistanceConversions> precipitation = ClimateNormals.getMonthlyPrecipitation(location, meters);
        new ClimateTaskRunner(precipitation, date, precipitationUnits, formatter, (TextView) view.findViewById(R.id.climate_precipitation), this).invoke();
        new ClimateMapUpdater(ClimateNormals.getActivity(location, meters), view.findViewById(R.id.climate_activity), true,
                view.findViewById(R.id.climate_activity_title), this, formatter).invoke();
        // The map reports its center and scale back into fields, so the next update draws the map
        // where the user left it.
        new ClimateMapUpdater(true, center -> {
            mapCenter = (Coordinate) center;
            return Unit.INSTANCE;
        }, scale -> {
            mapScale = (Float) scale;
            return Unit.INSTANCE;
        }, mapCenter, mapScale, (MapView) view.findViewById(R.id.climate_map)).invoke();

        List<DataPoint> lows = new ArrayList<>();
        List<DataPoint> highs = new ArrayList<>();
        for (Pair<LocalDate, TemperatureRange> day : temperatures) {
            // x is the day of the year (1 to 365, or 366 in a leap year) and y is the temperature
            // converted to the user's unit. Lows go to the primary line and highs to the secondary
            // line.
            lows.add(new DataPoint(day.getFirst().getDayOfYear(), a_2.B(Temperature.convert(((Temperature) day.getSecond().low).value, temperatureUnits))));
            highs.add(new DataPoint(day.getFirst().getDayOfYear(), a_2.B(Temperature.convert(((Temperature) day.getSecond().high).value, temperatureUnits))));
        }
        yearChart.year = date.getYear();
        // The shaded threshold starts from 0f given in Celsius and is converted to the user's
        // temperature unit, so it marks freezing in whichever unit is shown.
        yearChart.shadedArea.threshold = a_2.B(Temperature.convert(a_2.C(0f, TemperatureUnits.C), temperatureUnits));
        yearChart.primaryLine.setData(lows);
        yearChart.secondaryLine.setData(highs);
        List<DataPoint> months = new ArrayList<>();
        // Map entries may come in any order, so the points are sorted with ValueComparator before
        // they are charted. x is the month number, 1 for January to 12 for December.
        for (Map.Entry<Month, DistanceConversions> month : precipitation.entrySet()) {
            months.add(new DataPoint(month.getKey().getValue(), a_2.B(DistanceConversions.convert(month.getValue().value, precipitationUnits))));
        }
        months.sort(new ValueComparator());
        precipitationChart.primaryLine.setData(months);
        // Both charts are invalidated so that they redraw with the new data.
        yearChart.chart.invalidate();
        precipitationChart.chart.invalidate();
    }

    @Override
    public void onDestroyView() {
        // The binder's undo runs before the view is torn down.
        undo.invoke();
        super.onDestroyView();
    }
}
