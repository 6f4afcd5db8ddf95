/*
 * Checks start-up behaviour. MainApplication installs a crash handler that writes CRASH_FILE and
 * passes the error to the handler it replaced, even when onCreate runs twice. A stored
 * screenshot-protection preference sets FLAG_SECURE on the window. Dialogs.show reports a button
 * press and a cancellation to its callback. The crash test restores the JVM-wide default handler
 * in finally, since otherwise it would stay installed for every later test.
 */
package com.kylecorry.trail_sense.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.privacy.PrivacyPreferences;
import shared.Dialogs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @Test
    public void crashReportIsWrittenAndHandedOnOnceAfterASecondStart() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        try {
            // This recording handler stands in as the previous handler that the app's CrashReport
            // hands errors on to.
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            app.onCreate();
            // After the second onCreate, the last assertion requires that previous is not itself a
            // CrashReport, so a repeated start must not stack handlers.
            app.onCreate();
            RuntimeException error = new RuntimeException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
            assertTrue(new File(app.getFilesDir(), MainApplication.CRASH_FILE).length() > 0);
            // Exactly one entry means the error is handed on once, not once per onCreate.
            assertEquals(List.of(error), handedOn);
            assertFalse(((MainApplication.CrashReport) Thread.getDefaultUncaughtExceptionHandler()).previous instanceof MainApplication.CrashReport);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void storedScreenshotProtectionIsAppliedAtStart() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the flag before the activity is built, because it is applied when the
        // activity starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PrivacyPreferences.SCREENSHOT_PROTECTION, true).commit();
        int flags = activities.open().get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void dialogAnswersReachTheCaller() {
        List<Object> answers = new ArrayList<>();
        MainActivity activity = activities.open().get();
        // The raw Function1 cast lets answers::add serve as the callback. The positive click on
        // this dialog is recorded as false, and cancelling the second dialog is recorded as true.
        AlertDialog ok = Dialogs.show(activity, "t", "c", null, "No", null, true, true, (Function1) answers::add);
        ok.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialogs.show(activity, "t", "c", "Yes", null, null, true, true, (Function1) answers::add).cancel();
        // Idling runs any callbacks posted to the main looper before the list is compared.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false, true), answers);
    }
}
