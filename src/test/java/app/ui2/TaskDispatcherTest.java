/*
 * Tests TaskDispatcher, whose constructor shapes turn it into a preference listener, a future
 * completer, an async function, an image listener or a cancel listener. Most future-producing
 * cases go through resolve. resolve hands the dispatcher a completer and returns a future. On that
 * future, get either yields the value or rethrows the failure wrapped in ExecutionException.
 * DirectExecutor runs submitted work right away on the calling thread, so executor work finishes
 * inside the dispatcher call. The tests that need an activity open MainActivity through the
 * OpenActivities rule.
 */
package app.ui2;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.work.DirectExecutor;

import app.dispatch.MultiCallback;
import camera.CaptureConfigData;
import camera.CaptureRequestHandler;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.settings.licenses.LicenseFragment;
import com.kylecorry.trail_sense.settings.ui.SettingsFragment;
import com.kylecorry.trail_sense.settings.ui.ThemeSettingsFragment;
import concurrent.ListenableResult;
import config.MutableOptions;
import androidx.camera.core.impl.Config;
import fragments.EffectOperation;
import nodes.ProcessingNode;
import processing.DefaultFrameProcessor;
import surface.ColorRange;
import surface.SurfaceRequestData;
import surface.TransformationDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @org.junit.Rule
    public final com.kylecorry.trail_sense.main.OpenActivities activities = new com.kylecorry.trail_sense.main.OpenActivities();

    private static ListenableResult resolve(TaskDispatcher dispatcher) {
        // The lambda passes the completer it receives on to attachCompleter. The returned
        // ListenableResult is what the tests call get and isDone on.
        return android.support.v4.media.session.a_2.v(c -> dispatcher.attachCompleter((CallbackToFutureAdapter.Completer) c));
    }

    @Test
    public void themeChangeRefreshesActivityAndSetsSwitch() {
        ActivityController<MainActivity> controller = activities.open();
        MainActivity activity = controller.get();
        // The dynamic colors flag is stored as true before the fragment loads its preferences.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_use_dynamic_colors", true).commit();
        ThemeSettingsFragment fragment = new ThemeSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        ListPreference theme = fragment.findPreference("pref_theme");
        SwitchPreferenceCompat dynamicColors = fragment.findPreference("pref_use_dynamic_colors");
        // setChecked also persists false, so the stored flag is written as true again. The switch
        // then disagrees with storage, and the change listener for dark is expected to accept the
        // change and turn the switch back on.
        dynamicColors.setChecked(false);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_use_dynamic_colors", true).commit();
        assertTrue(theme.callChangeListener("dark"));
        assertTrue(dynamicColors.isChecked());
        // Setting the value and idling the main looper lets the queued recreate run. The
        // controller then hands back a new activity, with the default night mode set to yes.
        theme.setValue("dark");
        ShadowLooper.idleMainLooper();
        assertNotSame(activity, controller.get());
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void licenseDialogShowsNameSummaryAndLinkedText() {
        MainActivity activity = activities.open().get();
        LicenseFragment fragment = new LicenseFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The notice summary is checked only by its prefix.
        assertTrue(((Preference) fragment.findPreference("license_notice")).getSummary().toString().startsWith("Copyright (c) 2020-2025"));
        Preference gson = fragment.findPreference("Gson");
        // Clicking a library entry opens a dialog titled with the entry's name. Its message starts
        // with the description and continues with the license text. The links in the message are
        // URLSpans, and the LinkMovementMethod makes them clickable.
        gson.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Gson", org.robolectric.Shadows.shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("JSON serialization\n\nLicensed under the Apache License"));
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", links[0].getURL());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void settingsEntriesNavigateAndRunActions() {
        MainActivity activity = activities.open().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        NavController navigation = host.getNavController();
        // The bar's Settings item opens the settings list.
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.settingsFragment);
        // The bottom bar selection navigates through the child fragment manager, so pending
        // transactions must run before the primary fragment can be read.
        host.getChildFragmentManager().executePendingTransactions();
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The key of the entry is built from its destination id, and clicking the entry navigates
        // to that destination.
        settings.findPreference("tool_" + R.id.pedometerSettingsFragment).performClick();
        assertEquals(R.id.pedometerSettingsFragment, navigation.getCurrentDestination().getId());
        navigation.popBackStack();
        ShadowLooper.idleMainLooper();
        // After popping back and idling the looper, the settings fragment is fetched again instead
        // of reusing the earlier reference.
        settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        settings.findPreference("pref_theme_settings").performClick();
        assertEquals(R.id.themeSettingsFragment, navigation.getCurrentDestination().getId());
        // An action without onClick does nothing.
        assertTrue(new TaskDispatcher(new actions.PreferenceAction("none", "None", null), 0, activity).onPreferenceClick(new Preference(activity)));
    }

    @Test
    public void completersOfWorkAndCamera() throws Exception {
        // Type 6 runs a plain function (no Kotlin Lambda subclass) on the executor.
        assertEquals("done", resolve(new TaskDispatcher(DirectExecutor.INSTANCE, () -> "done")).get());
        // With 5 and a ForegroundTask, the task's value resolves the future. A checked IOException
        // thrown by the task fails the future, and that exception is the cause.
        assertEquals(42, resolve(new TaskDispatcher(DirectExecutor.INSTANCE, 5, (work.ForegroundTask) () -> 42)).get());
        try {
            resolve(new TaskDispatcher(DirectExecutor.INSTANCE, 5, (work.ForegroundTask) () -> {
                throw new java.io.IOException("denied");
            })).get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("denied", e.getCause().getMessage());
        }
        androidx.camera.core.CameraX cameraX = new androidx.camera.core.CameraX(DirectExecutor.INSTANCE);
        // With CameraX and 1, the future resolves to null and initializedAt is left non-negative.
        // With a zoom controller and 0, the given value object is stored as current.
        assertNull(resolve(new TaskDispatcher(cameraX, 1, org.robolectric.RuntimeEnvironment.getApplication())).get());
        assertTrue(cameraX.initializedAt >= 0);
        capture.ZoomController zoom = new capture.ZoomController(DirectExecutor.INSTANCE);
        zoom.ZoomValue value = new zoom.ZoomValue(2f);
        resolve(new TaskDispatcher(zoom, 0, value)).get();
        assertSame(value, zoom.current);
        camera.CameraInfoSource info = new camera.CameraInfoSource();
        ArrayList<preview.CaptureResultCallback> waiting = new ArrayList<>();
        // This case stays pending until the one registered capture callback fires. After that the
        // future is done, the callback list is empty and one entry has been added to waiting.
        ListenableResult firstResult = resolve(new TaskDispatcher(new androidx.camera.view.PreviewStreamStateObserver(), info, waiting));
        assertFalse(firstResult.isDone());
        info.callbacks.get(0).onCaptureCompleted("frame");
        assertTrue(firstResult.isDone() && info.callbacks.isEmpty() && waiting.size() == 1);
    }

    @Test
    public void surfaceProcessorInitAndInputFormat() throws Exception {
        DefaultFrameProcessor processor = new DefaultFrameProcessor(DirectExecutor.INSTANCE);
        // Initialising with HDR 10-bit marks the renderer as initialized, and later input format
        // calls rely on that.
        resolve(new TaskDispatcher(processor, ColorRange.HDR_10_BIT)).get();
        assertTrue(processor.renderer.initialized.get());
        SurfaceRequestData hdr = new SurfaceRequestData(ColorRange.HDR_10_BIT);
        // For an HDR request, a true transform flag selects YUV and a false one selects DEFAULT.
        // Repeating the same true flag leaves textureBinds at 1, so the repeat binds nothing new.
        new TaskDispatcher(processor, 0, hdr).applyInputFormat(new TransformationDetails(true));
        assertEquals(GLUtils.InputFormat.YUV, processor.renderer.inputFormat);
        new TaskDispatcher(processor, 0, hdr).applyInputFormat(new TransformationDetails(true));
        assertEquals(1, processor.renderer.textureBinds);
        new TaskDispatcher(processor, 0, hdr).applyInputFormat(new TransformationDetails(false));
        assertEquals(GLUtils.InputFormat.DEFAULT, processor.renderer.inputFormat);
        // A processor that was never initialized is expected to throw IllegalStateException
        // instead of picking a format.
        DefaultFrameProcessor fresh = new DefaultFrameProcessor(DirectExecutor.INSTANCE);
        try {
            new TaskDispatcher(fresh, 0, hdr).applyInputFormat(new TransformationDetails(true));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void captureFutures() throws Exception {
        DefaultFrameProcessor processor = new DefaultFrameProcessor(DirectExecutor.INSTANCE);
        ProcessingNode node = new ProcessingNode();
        CaptureRequestHandler handler = new CaptureRequestHandler(new MultiCallback(0, node));
        MutableOptions options = MutableOptions.create();
        options.insert(CaptureConfigData.ROTATION, Config.OptionPriority.OPTIONAL, 90);
        ArrayList<CaptureConfigData> configs = new ArrayList<>(Collections.singletonList(new CaptureConfigData(options)));
        try {
            // With no active entry on the node, case 11 fails with the not-ready message.
            new TaskDispatcher(handler, 11, configs).apply(null).get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("Failed to take picture: pipeline is not ready.", e.getCause().getMessage());
        }
        node.activeEntry = new ProcessingNode.Entry(processor);
        // Once an entry wraps the processor, the capture succeeds. The processor records a
        // snapshot whose second value is the 90 set as the rotation option.
        new TaskDispatcher(handler, 11, configs).apply(null).get();
        assertArrayEquals(new int[]{100, 90}, processor.snapshots.get(0));

        DeferrableSurface first = new DeferrableSurface();
        DeferrableSurface second = new DeferrableSurface();
        ArrayList<DeferrableSurface> surfaces = new ArrayList<>(Arrays.asList(first, second));
        TaskDispatcher check = new TaskDispatcher(new capture.CaptureSessionBase(), 0, surfaces);
        // A list with no nulls comes back unchanged. A null at index 1 fails with
        // SurfaceClosedException naming the surface at that same index, which is second. An empty
        // list fails with IllegalArgumentException.
        assertEquals(Arrays.asList("a", "b"), check.apply(Arrays.asList("a", "b")).get());
        try {
            check.apply(Arrays.asList("a", null)).get();
            fail();
        } catch (ExecutionException e) {
            assertSame(second, ((DeferrableSurface.SurfaceClosedException) e.getCause()).surface);
        }
        try {
            check.apply(Collections.emptyList()).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }

        androidx.camera.camera2.internal.CaptureSession session = new androidx.camera.camera2.internal.CaptureSession();
        // Case 14 resolves to null and leaves both the session and the surface closed.
        assertNull(new TaskDispatcher(session, 14, first).apply(null).get());
        assertTrue(session.closed && first.closed);
    }

    @Test
    public void imageListenerHearsTheWrappingReader() {
        // Both readers wrap the same inner source, and the event is fired with that inner source.
        // Each listener is expected to receive the outer reader instead, so heard lists forwarding
        // and then wrapped.
        cameracore.ImageSource inner = () -> null;
        surface.ForwardingImageReader forwarding = new surface.ForwardingImageReader(inner);
        pipeline.WrappedImageReader wrapped = new pipeline.WrappedImageReader(inner);
        ArrayList<cameracore.ImageSource> heard = new ArrayList<>();
        new TaskDispatcher(forwarding, 2, (cameracore.ImageAvailableListener) heard::add).onImageAvailable(inner);
        new TaskDispatcher(wrapped, 0, (cameracore.ImageAvailableListener) heard::add).onImageAvailable(inner);
        assertEquals(Arrays.asList(forwarding, wrapped), heard);
    }

    @Test
    public void animatorCancelEndsIt() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        float[] last = {0f};
        animator.addUpdateListener(a -> last[0] = (float) a.getAnimatedValue());
        animator.start();
        // onCancel is called synchronously on a running animator. The animator is expected to stop
        // and deliver the end value 1 as its last update, so cancelling here finishes at the end
        // instead of freezing partway.
        new TaskDispatcher(animator, 0, new EffectOperation()).onCancel();
        assertFalse(animator.isRunning());
        assertEquals(1f, last[0], 0f);
    }
}
