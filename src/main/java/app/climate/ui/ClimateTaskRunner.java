/*
 * Fills parts of the climate and battery screens on demand. Types 0 and 1 write a temperature
 * range or a monthly precipitation amount for a chosen date into a text view. Type 2 builds the
 * battery list of services and work statuses, type 3 sets up a toolbar button, type 4 shows a
 * dialog, and any other type attaches an experiment click listener to a button. Types 0, 4 and 5
 * can only be reached through the seven-argument constructor, while the other three constructors
 * fix types 2, 3 and 1.
 */
package app.climate.ui;

import shared.UserPreferences;
import shared.Formatter;
import shared.Dialogs;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.WorkRequestFactory;
import helpers.ServiceItemMapper;

import battery.BatteryTipClickListener;

import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.sol.units.TemperatureUnits;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.plugin.sample.service.SampleService;
import com.kylecorry.trail_sense.tools.battery.ui.FragmentToolBattery;
import com.kylecorry.trail_sense.tools.climate.ui.ClimateFragment;
import com.kylecorry.trail_sense.tools.experimentation.ExperimentClickListener;
import com.kylecorry.trail_sense.tools.experimentation.ExperimentationFragment;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import coordinates.Coordinate;
import units.DistanceConversions;
import measures.Temperature;

import lists.ListItem;

import ranges.TemperatureRange;

import services.ServiceInfo;
import services.ServiceStatus;

import prefs.BatteryPrefs;

/**
 * One Function0 that runs one of six tasks, picked by type. The six fields hold different objects for
 * each type and are cast back in invoke, so their names don't describe their contents. A task's
 * invoke expects the same slot layout that its constructor used.
 */
public final class ClimateTaskRunner implements Function0 {

    /**
     * The constructors set this and it never changes. A slot layout that does not match the type
     * throws a ClassCastException at the first cast that meets an object of another type.
     */
    public final int type;
    public final Object date;
    public final Object temperatures;
    public final Object temperatureView;
    public final Object title;
    public final Object view;
    public final Object view_1;

    /**
     * Arguments fill date, title, temperatureView, temperatures, view and view_1 in that order.
     * Callers must pass them in the order the chosen branch casts them; for type 4 that is a
     * Context, four Strings and a Function1.
     */
    public ClimateTaskRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.type = i;
        this.date = obj;
        this.title = obj2;
        this.temperatureView = obj3;
        this.temperatures = obj4;
        this.view = obj5;
        this.view_1 = obj6;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                List temperatureList = (List) this.date;
                Formatter formatter = (Formatter) this.title;
                TemperatureUnits temperatureUnits = (TemperatureUnits) this.temperatureView;
                TextView textView = (TextView) this.temperatures;
                ClimateFragment climateFragment = (ClimateFragment) this.view;
                LocalDate localDate = (LocalDate) this.view_1;
                // A null list leaves the text view untouched. Only the first pair whose date
                // equals the selected date is used.
                if (temperatureList != null) {
                    // Find the temperature range recorded for the selected date
                    Pair pair = null;
                    Iterator iterator = temperatureList.iterator();
                    while (iterator.hasNext()) {
                        Pair candidate = (Pair) iterator.next();
                        if (Intrinsics.areEqual(candidate.getFirst(), localDate)) {
                            pair = candidate;
                            break;
                        }
                    }
                    if (pair != null) {
                        TemperatureRange temperatureRange = (TemperatureRange) pair.getSecond();
                        // A matching date with a null range stops here and leaves the earlier text
                        // in place.
                        if (temperatureRange == null) {
                            return Unit.INSTANCE;
                        }
                        // Both ends are converted to the chosen temperature units and formatted
                        // with 0 decimals. The high is shown before the low, joined by the slash
                        // pair string; for a range of 10 to 20 the text reads 20 first, then 10.
                        String low = formatter.formatTemperature(Temperature.convert(((Temperature) temperatureRange.low).value, temperatureUnits), 0, true);
                        textView.setText(climateFragment.getString(R.string.climate_temperature_amount, climateFragment.getString(R.string.slash_separated_pair, formatter.formatTemperature(Temperature.convert(((Temperature) temperatureRange.high).value, temperatureUnits), 0, true), low)));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Map map2 = (Map) this.date;
                LocalDate localDate3 = (LocalDate) this.view_1;
                DistanceUnits distanceUnits = (DistanceUnits) this.temperatureView;
                Formatter formatter3 = (Formatter) this.title;
                TextView textView2 = (TextView) this.temperatures;
                ClimateFragment climateFragment2 = (ClimateFragment) this.view;
                if (map2 != null) {
                    // Precipitation is keyed by the date's month, so every day of a month shows
                    // the same amount. A null map or a missing month leaves the text unchanged.
                    DistanceConversions distanceConversions = (DistanceConversions) map2.get(localDate3.getMonth());
                    if (distanceConversions != null) {
                        // The stored value is converted into the chosen units, then formatted with
                        // 1 decimal for non-metric units and 0 for metric units.
                        textView2.setText(climateFragment2.getString(R.string.climate_precipitation_amount, Formatter.formatDistance(formatter3, DistanceConversions.convert(distanceConversions.value, distanceUnits), !distanceUnits.isMetric() ? 1 : 0, 4)));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.title;
                Function1 callback = (Function1) this.temperatureView;
                List list = (List) this.date;
                FragmentToolBattery fragmentToolBattery = (FragmentToolBattery) this.temperatures;
                List list2 = (List) this.view;
                AndromedaListView andromedaListView = (AndromedaListView) this.view_1;
                // Services are mapped by ServiceItemMapper and work statuses by
                // WorkRequestFactory. Both are built fresh from the same context on each call.
                ServiceItemMapper serviceItemMapper = new ServiceItemMapper(context, callback);
                WorkRequestFactory workRequestFactory = new WorkRequestFactory(context, 3, false);
                ArrayList arrayList = new ArrayList();
                // The list order is: an app-name header with the disable-services tip (only when
                // at least one service exists), the service items, a system header that is always
                // added, then the status items.
                if (!list.isEmpty()) {
                    String appName = fragmentToolBattery.getString(R.string.app_name);
                    String disableServicesTip = fragmentToolBattery.getString(R.string.battery_tip_disable_services);
                    arrayList.add(new ListItem(-1L, appName, disableServicesTip, null, null, null, null, null, null, null, null, null, null, 32760));
                }
                // collectionSizeOrDefault presizes the list to the source's size, falling back to
                // 10 for iterables that are not collections.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList2.add(serviceItemMapper.toListItem((ServiceInfo) it.next()));
                }
                arrayList.addAll(arrayList2);
                String systemTitle = fragmentToolBattery.getString(R.string.system);
                String systemTip = fragmentToolBattery.getString(R.string.battery_tip_system);
                arrayList.add(new ListItem(-2L, systemTitle, systemTip, null, null, null, null, null, null, null, null, null, null, 32760));
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(workRequestFactory.toListItem((ServiceStatus) it2.next()));
                }
                arrayList.addAll(arrayList3);
                // The whole assembled list replaces the view's items in a single call.
                andromedaListView.setItems(arrayList);
                return Unit.INSTANCE;
            case 3:
                Toolbar toolbar2 = (Toolbar) this.temperatureView;
                List list3 = (List) this.date;
                UserPreferences userPreferences = (UserPreferences) this.temperatures;
                FragmentToolBattery fragmentToolBattery2 = (FragmentToolBattery) this.view;
                Formatter formatter4 = (Formatter) this.title;
                BatteryPrefs batteryPrefs = (BatteryPrefs) this.view_1;
                // The left button is hidden (GONE, 8) when the list has fewer than two entries and
                // shown otherwise. Sizes 0 and 1 hide it and size 2 shows it, and the click
                // listener is installed either way.
                toolbar2.getLeftButton().setVisibility(list3.size() < 2 ? 8 : 0);
                toolbar2.getLeftButton().setOnClickListener(new BatteryTipClickListener(userPreferences, list3, fragmentToolBattery2, formatter4, batteryPrefs));
                return Unit.INSTANCE;
            case 4:
                // The slots are passed straight through in constructor order: a context, four
                // strings, null, two true flags and the callback.
                Dialogs.show((Context) this.date, (String) this.title, (String) this.temperatureView, (String) this.temperatures, (String) this.view, null, true, true, (Function1) this.view_1);
                return Unit.INSTANCE;
            default:
                ((Button) this.date).setOnClickListener(new ExperimentClickListener((ExperimentationFragment) this.title, (Function1) this.temperatureView, (Function1) this.temperatures, (SampleService) this.view, (Coordinate) this.view_1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes type 2. The context goes into title and the first list into date, matching the casts
     * in case 2.
     */
    public ClimateTaskRunner(Context context, Function1 callback, List list, FragmentToolBattery fragmentToolBattery, List list2, AndromedaListView andromedaListView) {
        this.type = 2;
        this.title = context;
        this.temperatureView = callback;
        this.date = list;
        this.temperatures = fragmentToolBattery;
        this.view = list2;
        this.view_1 = andromedaListView;
    }

    /**
     * Fixes type 3, with the toolbar in temperatureView and the formatter in title.
     */
    public ClimateTaskRunner(Toolbar toolbar, List list, UserPreferences userPreferences, FragmentToolBattery fragmentToolBattery, Formatter formatter, BatteryPrefs batteryPrefs) {
        this.type = 3;
        this.temperatureView = toolbar;
        this.date = list;
        this.temperatures = userPreferences;
        this.view = fragmentToolBattery;
        this.title = formatter;
        this.view_1 = batteryPrefs;
    }

    /**
     * Fixes type 1. The date goes into view_1 so that case 1 can read its month.
     */
    public ClimateTaskRunner(Map map, LocalDate localDate, DistanceUnits distanceUnits, Formatter formatter, TextView textView, ClimateFragment climateFragment) {
        this.type = 1;
        this.date = map;
        this.view_1 = localDate;
        this.temperatureView = distanceUnits;
        this.title = formatter;
        this.temperatures = textView;
        this.view = climateFragment;
    }
}
