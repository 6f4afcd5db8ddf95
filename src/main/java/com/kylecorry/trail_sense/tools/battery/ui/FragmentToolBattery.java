/*
 * Builds a toolbar, a list of the app's services and a text block of recorded battery readings,
 * and refreshes all of them in onResume. update writes the battery state into the toolbar
 * subtitle. It passes the running and scheduled services, with a stop callback, to one
 * ClimateTaskRunner, and the chosen battery tips to another. showHistory reads every stored
 * BatteryEntity through withDatabase and writes one formatted line per reading.
 */
package com.kylecorry.trail_sense.tools.battery.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kylecorry.andromeda.fragments.ColorTheme;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.persistence.DatabaseTaskKt;
import com.kylecorry.trail_sense.tools.battery.infrastructure.BatteryStateProvider;

import java.util.ArrayList;
import java.util.List;

import app.climate.ui.ClimateTaskRunner;
import app.dao.BatteryDao;
import app.navigation.ServiceProvider;
import battery.BatteryEntity;
import battery.BatteryTip;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import prefs.BatteryPrefs;
import services.AppService;
import services.ServiceInfo;
import shared.UserPreferences;
import shared.Formatter;

/** The battery tool screen: the battery state in the toolbar, the app's services, the recorded history. */
public class FragmentToolBattery extends Fragment {
    private Toolbar toolbar;
    private AndromedaListView services;
    private TextView history;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(context);
        toolbar.getLeftButton().setImageResource(android.R.drawable.ic_dialog_info);
        services = new AndromedaListView(context);
        history = new TextView(context);
        root.addView(toolbar);
        root.addView(services);
        root.addView(history);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so coming back to the screen shows current values.
        update();
        showHistory();
    }

    private void update() {
        Context context = requireContext();
        // Every service and preference object is looked up afresh on each update; nothing is kept
        // between runs.
        BatteryStateProvider battery = (BatteryStateProvider) new ServiceProvider(3).invoke();
        AppService appServices = (AppService) new ServiceProvider(6).invoke();
        Formatter formatter = (Formatter) app.climate.ui.ServiceProvider.FORMATTER.invoke();
        UserPreferences prefs = (UserPreferences) app.climate.ui.ServiceProvider.USER_PREFERENCES.invoke();
        BatteryPrefs batteryPrefs = new BatteryPrefs(context);
        float percent = battery.getPercent(context);
        boolean charging = battery.isCharging(context);
        // The subtitle is filled in this order: formatted percent, then the charge from
        // getCapacity, then the charging or discharging label.
        toolbar.getSubtitle().setText(getString(R.string.battery_level, formatter.formatPercentage(percent), battery.getCapacity(context),
                getString(charging ? R.string.battery_charging : R.string.battery_discharging)));

        List<ServiceInfo> running = appServices.getServices();
        // Stopping a service reruns update, so the list, the subtitle and the tips all redraw
        // without it.
        Function1 onSelected = service -> {
            appServices.stop((ServiceInfo) service);
            update();
            return Unit.INSTANCE;
        };
        new ClimateTaskRunner(context, onSelected, running, this, appServices.getScheduled(), services).invoke();

        List<BatteryTip> tips = new ArrayList<>();
        // The low-battery tip appears only while discharging at or below the set threshold. With a
        // threshold of 20, a level of 15 adds it and 25 does not, and charging never does.
        if (!charging && percent <= batteryPrefs.getLowBatteryPercent()) tips.add(BatteryTip.LowBattery);
        // Counted from the same running list that the services view shows.
        if (!running.isEmpty()) tips.add(BatteryTip.StopServices);
        // Any theme other than Dark adds the suggestion.
        if (prefs.getTheme() != ColorTheme.Dark) tips.add(BatteryTip.DarkTheme);
        new ClimateTaskRunner(toolbar, tips, prefs, this, formatter, batteryPrefs).invoke();
    }

    private void showHistory() {
        Context context = requireContext();
        Formatter formatter = (Formatter) app.climate.ui.ServiceProvider.FORMATTER.invoke();
        // Reads all rows with BatteryDao inside withDatabase and fills the text in the result
        // callback; with no readings, the text is empty.
        DatabaseTaskKt.withDatabase(history, false, connection -> new BatteryDao().getAll(connection), readings -> {
            StringBuilder text = new StringBuilder();
            for (BatteryEntity reading : readings) {
                // One line per reading: the date and time in the device's format, built from epoch
                // milliseconds, then the formatted percent, then the stored capacity.
                text.append(context.getString(R.string.battery_history_row,
                        DateUtils.formatDateTime(context, reading.time.toEpochMilli(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME),
                        formatter.formatPercentage(reading.percent), reading.capacity)).append('\n');
            }
            history.setText(text);
            return Unit.INSTANCE;
        });
    }
}
