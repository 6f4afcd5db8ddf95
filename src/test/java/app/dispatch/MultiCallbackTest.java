/*
 * Exercises MultiCallback, whose first constructor argument picks a behaviour and whose second is
 * the object it forwards to. Each test builds one kind and drives it through the interface method
 * that kind answers: preference clicks, image availability, apply, attachCompleter,
 * provideSurface, create, construct or onCommitContent. It then checks the state left on the
 * target object. Activities come from the OpenActivities rule, and the first test also checks how
 * MainActivity turns window insets into layout values.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.preference.Preference;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.DirectExecutor;

import camerapipeline.CapturePipeline;
import camerapipeline.ResultWaiter;
import camerapipeline.SessionControl;
import camerapipeline.ZeroShutterLagControl;
import camerastream.ImageQueue;
import capturerequest.RequestRecord;
import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.tools.pedometer.ui.PedometerSettingsFragment;
import concurrent.ListenableResult;
import imagecapture.CaptureImageHandler;
import processing.SettableSurface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    @org.junit.Rule
    public final com.kylecorry.trail_sense.main.OpenActivities activities = new com.kylecorry.trail_sense.main.OpenActivities();

    @Test
    public void mainActivityInsetsBecomeMarginsAndBottomInset() {
        // open().get() yields a launched MainActivity.
        MainActivity activity = activities.open().get();
        View content = activity.findViewById(android.R.id.content);
        // System bar insets are left 5, top 20, right 7 and bottom 40.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(5, 20, 7, 40)).build();
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        // The top, left and right insets become margins on the content view. The bottom one is
        // kept as bottomInset and applied as bottom padding, so 40 appears twice.
        assertEquals(20, params.topMargin);
        assertEquals(5, params.leftMargin);
        assertEquals(7, params.rightMargin);
        assertEquals(40, activity.bottomInset);
        assertEquals(40, content.getPaddingBottom());
    }

    @Test
    public void preferenceClicks() {
        boolean[] ran = {false};
        // Kind 9 runs the settings action and returns true, which marks the click as handled.
        assertTrue(new MultiCallback(9, (settings.SettingAction) () -> ran[0] = true).onPreferenceClick(new Preference(RuntimeEnvironment.getApplication())));
        assertTrue(ran[0]);

        MainActivity activity = activities.open().get();
        PedometerSettingsFragment fragment = new PedometerSettingsFragment();
        // commitNow attaches the fragment at once, so its preferences can be found on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        Preference details = fragment.findPreference("pref_pedometer_app_details");
        details.performClick();
        // The app-details preference starts the system settings screen for this package, and the
        // shadow records it as started for result.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), intent.getData());
    }

    /**
     * The empty lambda yields a frame that the tests compare only by identity.
     */
    private static ImageProxy image() {
        return () -> {
        };
    }

    @Test
    public void imageReaders() {
        ImageQueue queue = new ImageQueue();
        ImageProxy frame = image();
        // Kind 2 adds the acquired frame to the queue and counts it as available.
        new MultiCallback(2, queue).onImageAvailable(() -> frame);
        assertEquals(1, queue.availableImageCount);
        assertEquals(frame, queue.images.get(0));

        ZeroShutterLagControl zsl = new ZeroShutterLagControl();
        MultiCallback zslListener = new MultiCallback(3, zsl);
        // Kind 3 buffers a real frame, skips a null one and survives an IllegalStateException
        // while acquiring, so only one image ends up buffered.
        zslListener.onImageAvailable(() -> frame);
        zslListener.onImageAvailable(() -> null);
        zslListener.onImageAvailable(() -> {
            throw new IllegalStateException("closed");
        });
        assertEquals(1, zsl.imageBuffer.images.size());

        // A capture node whose frame cannot be acquired retries while retries remain, then reports.
        CaptureImageHandler node = new CaptureImageHandler();
        List<RequestRecord.PictureRequest> retried = new ArrayList<>();
        // The request starts with one retry, so two failed acquisitions cover both the retry path
        // and the report path.
        RequestRecord.PictureRequest picture = new RequestRecord.PictureRequest(1, DirectExecutor.INSTANCE);
        List<ListenableResult> attempts = new ArrayList<>();
        for (int attempt = 0; attempt < 2; attempt++) {
            // The callback is stored in an array so the lambda can hand it back to the loop body.
            RequestRecord.Callback[] callback = new RequestRecord.Callback[1];
            attempts.add(android.support.v4.media.session.a_2.v(c -> callback[0] = new RequestRecord.Callback(picture, retried::add, c)));
            node.currentRequest = new RequestRecord(attempt, callback[0]);
            new MultiCallback(4, node).onImageAvailable(() -> null);
        }
        // Only the first failure is retried, and the second, with no retries left, reports "Failed
        // to acquire latest image". Both attempts' results complete either way.
        assertEquals(1, retried.size());
        assertEquals(0, picture.remainingRetries);
        assertEquals("Failed to acquire latest image", picture.reportedError.getMessage());
        assertTrue(attempts.get(0).isDone() && attempts.get(1).isDone());
        // Once a frame is available, the node handles it directly.
        new MultiCallback(4, node).onImageAvailable(() -> frame);
        assertEquals(frame, node.handled.get(0));
    }

    @Test
    public void capturePipelineWaitsForResultWithTimeout() throws Exception {
        // This scheduler drives the pipeline timeouts. shutdownNow in finally stops its thread
        // even when an assertion fails.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            SessionControl control = new SessionControl(DirectExecutor.INSTANCE);
            MultiCallback pipeline = new MultiCallback(0, new CapturePipeline(TimeUnit.SECONDS.toNanos(5), scheduler, control));
            // Both false and null resolve at once to null, without registering a result listener.
            assertNull(pipeline.apply(false).get());
            assertNull(pipeline.apply(null).get());
            // true registers a ResultWaiter on the session control and leaves the result pending
            // until a capture result arrives.
            ListenableResult waiting = pipeline.apply(true);
            ResultWaiter waiter = control.resultListeners.get(0);
            assertFalse(waiting.isDone());
            // The capture result completes the future with that value and removes the waiter from
            // the control.
            waiter.onCaptureResult("converged");
            assertEquals("converged", waiting.get(1, TimeUnit.SECONDS));
            assertTrue(control.resultListeners.isEmpty());

            // With a 50 ms limit and no capture result, the future fails with a TimeoutException
            // wrapped in ExecutionException. The two-second bound on get leaves plenty of margin.
            MultiCallback quick = new MultiCallback(0, new CapturePipeline(TimeUnit.MILLISECONDS.toNanos(50), scheduler, control));
            try {
                quick.apply(true).get(2, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof TimeoutException);
            }
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void futureResolversCompleteOrHoldTheCompleter() throws Exception {
        SettableSurface surface = new SettableSurface();
        // Kind 10 hands the completer to the surface, so the future stays open until
        // surface.completer.set is called.
        ListenableResult settable = android.support.v4.media.session.a_2.v(c -> new MultiCallback(10, surface).attachCompleter((CallbackToFutureAdapter.Completer) c));
        assertFalse(settable.isDone());
        surface.completer.set("surface");
        assertEquals("surface", settable.get());

        SessionControl control = new SessionControl(DirectExecutor.INSTANCE);
        camerapipeline.PostCaptureTask post = new camerapipeline.PostCaptureTask(control);
        // Kind 21 completes with null and bumps the flash control's captures-done count once.
        assertNull(android.support.v4.media.session.a_2.v(c -> new MultiCallback(21, post).attachCompleter((CallbackToFutureAdapter.Completer) c)).get());
        assertEquals(1, control.flashControl.capturesDone);

        camerapipeline.AePrecaptureTask ae = new camerapipeline.AePrecaptureTask(control);
        // Kind 20 completes only after it has triggered precapture on the task's state.
        android.support.v4.media.session.a_2.v(c -> new MultiCallback(20, ae).attachCompleter((CallbackToFutureAdapter.Completer) c)).get();
        assertTrue(ae.state.precaptureTriggered);

        androidx.camera.camera2.internal.CaptureSession session = new androidx.camera.camera2.internal.CaptureSession();
        MultiCallback release = new MultiCallback(26, session);
        // The first attach stores the completer, and its future is not awaited.
        CallbackToFutureAdapter.getFuture(c -> release.attachCompleter((CallbackToFutureAdapter.Completer) c));
        try {
            // A second attach on the same session fails the new future with the message checked
            // below, because a release completer is already held.
            CallbackToFutureAdapter.getFuture(c -> release.attachCompleter((CallbackToFutureAdapter.Completer) c)).get();
            fail();
        } catch (ExecutionException expected) {
            assertEquals("Release completer expected to be null", expected.getCause().getMessage());
        }
    }

    @Test
    public void previewSurfaceReachesTheSession() {
        com.kylecorry.andromeda.camera.PreviewSession session = new com.kylecorry.andromeda.camera.PreviewSession();
        surface.SurfaceRequestData request = new surface.SurfaceRequestData(surface.ColorRange.SDR);
        // Kind 1 wraps a kind-0 MultiCallback, so the request passes through both to the session,
        // which starts its preview once.
        new MultiCallback(1, new MultiCallback(0, session)).provideSurface(request);
        assertSame(request, session.surfaceRequest);
        assertEquals(1, session.previewStarts);
    }

    @Test
    public void workManagerOpenHelper() {
        // Version 1 creates table t on first open; onUpgrade has nothing to do in this test.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (x INTEGER)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Kind 0 over a Context acts as an open-helper factory.
        MultiCallback factory = new MultiCallback(0, RuntimeEnvironment.getApplication());
        SupportSQLiteOpenHelper helper = factory.create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("work.db").callback(callback).build());
        // The insert forces the database to open, which runs onCreate and creates table t.
        helper.getWritableDatabase().execSQL("INSERT INTO t VALUES (1)");
        assertEquals("work.db", helper.getDatabaseName());
        helper.close();
        try {
            // An empty database name is rejected with IllegalArgumentException.
            factory.create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("").callback(callback).build());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * The constructor is public and always throws, so the test can check how a failed construction
     * is wrapped.
     */
    public static class Thrower {
        public Thrower() {
            throw new UnsupportedOperationException("no");
        }
    }

    /**
     * The only constructor needs a value, so the 0 seen later is the int field's default.
     */
    static class NoDefault {
        final int value;

        NoDefault(int value) {
            this.value = value;
        }
    }

    @Test
    public void gsonConstructors() throws Exception {
        // Kind 12 calls the given no-argument constructor and returns the new instance.
        assertTrue(new MultiCallback(12, ArrayList.class.getConstructor()).construct() instanceof ArrayList);
        try {
            new MultiCallback(12, Thrower.class.getConstructor()).construct();
            fail();
        } catch (RuntimeException e) {
            // The message names the constructor by binary class name, with $ for the nested class,
            // and the thrown exception is kept as the cause.
            assertTrue(e.getMessage().startsWith("Failed to invoke constructor 'app.dispatch.MultiCallbackTest$Thrower()'"));
            assertTrue(e.getCause() instanceof UnsupportedOperationException);
        }
        assertEquals(0, ((NoDefault) new MultiCallback(13, NoDefault.class).construct()).value);
    }

    @Test
    public void commitContentReachesTheEditText() {
        MainActivity activity = activities.open().get();
        List<ContentInfoCompat> received = new ArrayList<>();
        AppCompatEditText editText = new AppCompatEditText(activity);
        // In ViewCompat a null return means the listener took all of the content, so nothing is
        // passed on.
        ViewCompat.setOnReceiveContentListener(editText, new String[]{"image/*"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        Uri uri = Uri.parse("content://example/image.png");
        InputContentInfoCompat info = new InputContentInfoCompat(uri, new ClipDescription("image", new String[]{"image/png"}), Uri.parse("https://example.com/a"));
        // Kind 0 over an EditText returns true once the content is delivered. The payload carries
        // the content URI, the input-method source and the link URI.
        assertTrue(new MultiCallback(0, editText).onCommitContent(info, 0, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(uri, payload.getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(Uri.parse("https://example.com/a"), payload.getLinkUri());
    }
}
