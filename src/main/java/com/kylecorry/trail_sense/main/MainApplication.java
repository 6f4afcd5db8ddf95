/*
 * Sets up process-wide state when the app starts. It fills ServiceRegistry with shared services
 * keyed by class name and registers the elevation widget in WidgetRegistry. It then starts
 * WorkManager with the configuration this class provides. Last, it installs an uncaught-exception
 * handler that runs the report callback and then passes the exception to the handler it replaced.
 */
package com.kylecorry.trail_sense.main;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.Arrays;

import app.crashreport.CallbackDispatcher;
import app.crashreport.ReportTextGenerator;
import app.errors.Refresher;
import app.widget2.ElevationWidgetProvider;
import app.widget2.StoragePath;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry;
import com.kylecorry.trail_sense.tools.weather.infrastructure.subsystem.WeatherSubsystem;
import location.ElevationSource;
import registry.ServiceRegistry;
import services.AppService;
import services.PreferenceService;
import services.RunningServices;
import shared.UserPreferences;
import shared.Formatter;
import store.KeyValueStore;
import widgets.WidgetSource;

/**
 * The app's process: registers the services the screens look up, the home-screen widgets and
 * WorkManager, and installs the crash report.
 */
public class MainApplication extends Application implements Configuration.Provider {
    /** The crash report's file, under the app's files folder. */
    public static final String CRASH_FILE = "errors/error.txt";

    @Override
    public void onCreate() {
        super.onCreate();
        registerServices();
        // Entries are keyed by widget id, so a second put for the same id replaces the earlier
        // source.
        WidgetRegistry.widgets.put(ElevationWidgetProvider.WIDGET_ID, new WidgetSource(ElevationWidgetProvider.WIDGET_ID, ElevationWidgetProvider.class));
        // The returned instance is not kept; the call is made only so WorkManager is set up at
        // startup.
        WorkManager.getInstance(this);
        // The handler is installed last, so a crash during the steps above still reaches whatever
        // handler was set before.
        installCrashReport();
    }

    /** WorkManager is set up from this configuration on the first getInstance, as the app starts. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private void registerServices() {
        // Each key is the class name that lookups use. put replaces any service already stored
        // under that key.
        ServiceRegistry.services.put(ElevationSource.class.getName(), ElevationSource.Companion.getInstance(this));
        ServiceRegistry.services.put(WeatherSubsystem.class.getName(), new WeatherSubsystem());
        ServiceRegistry.services.put(Formatter.class.getName(), Formatter.Companion.getInstance(this));
        ServiceRegistry.services.put(UserPreferences.class.getName(), new UserPreferences(this));
        ServiceRegistry.services.put(PreferenceService.class.getName(), new PreferenceService(this));
        // This is stored under AppService's name but as a RunningServices object, so a lookup by
        // AppService gets this instance.
        ServiceRegistry.services.put(AppService.class.getName(), new RunningServices(this));
        // Unlike the put calls above, putIfAbsent keeps a KeyValueStore that is already
        // registered.
        ServiceRegistry.services.putIfAbsent(KeyValueStore.class.getName(), new KeyValueStore());
    }

    /**
     * Writes a report of an uncaught exception, then hands it to the handler that was there before.
     * A second start in the same process replaces its own handler instead of chaining it.
     */
    private void installCrashReport() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashReport) previous = ((CrashReport) previous).previous;
        Thread.setDefaultUncaughtExceptionHandler(new CrashReport(new CallbackDispatcher(0, new Refresher(
                new ReportTextGenerator(Arrays.asList(new ReportTextGenerator(getString(R.string.app_name)))),
                this, new StoragePath(getFilesDir().getPath(), 0, false), CRASH_FILE)), previous));
    }

    /**
     * Runs the report callback, then hands the exception to the previous handler. previous stays
     * readable so installCrashReport can unwrap an earlier instance instead of chaining it.
     */
    static final class CrashReport implements Thread.UncaughtExceptionHandler {
        final CallbackDispatcher report;
        final Thread.UncaughtExceptionHandler previous;

        CrashReport(CallbackDispatcher report, Thread.UncaughtExceptionHandler previous) {
            this.report = report;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            // Because of finally, the previous handler still runs even when the report callback
            // throws. If previous is null, nothing further happens after the report.
            try {
                report.invoke(error);
            } finally {
                if (previous != null) previous.uncaughtException(thread, error);
            }
        }
    }
}
