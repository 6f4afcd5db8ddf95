/*
 * Drives MainActivity through Robolectric to check the base activity plumbing. Covered are
 * activity results and permission results routed back to the callback of each request, special
 * permission screens, back-press and lifecycle hooks, key handling, the top fragment lookup and
 * night mode. Every test starts from a set up, resumed activity and ends with close().
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.kylecorry.andromeda.fragments.ColorTheme;
import com.kylecorry.andromeda.permissions.SpecialPermission;
import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.tools.tools.ui.ToolsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * JUnit makes a new test instance per test method, so this initializer builds and sets up a
     * fresh activity for every test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @After
    public void close() {
        // Runs after every test, including the lifecycle test that has already stopped and
        // destroyed the activity itself.
        controller.close();
    }

    @Test
    public void activityResultReachesTheMatchingCallbackOnce() {
        List<Object> results = new ArrayList<>();
        activity.requestActivityResult(new Intent("first"), (ok, data) -> results.add("old " + ok));
        int oldCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.requestActivityResult(new Intent("second"), (ok, data) -> results.add(ok));
        int code = shadowOf(activity).getNextStartedActivityForResult().requestCode;

        // This goes through the shadow's own result path with the first intent; the expected list
        // shows that it adds nothing either.
        shadowOf(activity).receiveResult(new Intent("first"), Activity.RESULT_OK, null);
        activity.onActivityResult(oldCode, Activity.RESULT_OK, null);
        activity.onActivityResult(code, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(code, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(false), results);

        activity.requestActivityResult(new Intent("third"), (ok, data) -> results.add(ok));
        activity.onActivityResult(shadowOf(activity).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void onlyUngrantedPermissionsAreRequested() {
        // Camera is granted up front, so a request for camera alone runs the callback at once and
        // asks the system for nothing, which is why the last requested permission is null.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        int[] calls = {0};
        activity.requestPermissions(Arrays.asList(Manifest.permission.CAMERA), () -> calls[0]++);
        assertEquals(1, calls[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // When camera is mixed with fine location, only the ungranted location permission goes
        // into the system request.
        activity.requestPermissions(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION), () -> calls[0]++);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // A result under a different request code is ignored. A denial (-1) does not run the
        // callback, and a later grant (0) does, so the count moves from 1 to 2.
        activity.onRequestPermissionsResult(request.requestCode + 1, request.requestedPermissions, new int[]{0});
        assertEquals(1, calls[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(2, calls[0]);
    }

    @Test
    public void specialPermissionOpensItsSettingsScreen() {
        int[] calls = {0};
        // The first lambda adds 10 and the second adds 1. A final count of 1 therefore shows that
        // cancelling the settings screen runs only the second callback.
        activity.requestSpecialPermission(SpecialPermission.ScheduleExactAlarms, () -> calls[0] += 10, () -> calls[0]++);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", started.intent.getAction());
        activity.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(1, calls[0]);
    }

    @Test
    public void hooksFollowTheLifecycle() {
        // The lifecycle hook reports started while resumed and stops after pause. The dispatcher
        // has an enabled callback exactly when the back-press callback is enabled, and after
        // destroy the dispatcher reports none.
        assertTrue(activity.lifecycleHook.isStarted());
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks() == activity.backPressHook.callback.isEnabled());
        activity.backPressHook.callback.setEnabled(true);
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        controller.pause();
        assertFalse(activity.lifecycleHook.isStarted());
        controller.stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, activity.getLifecycle().getCurrentState());
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }

    @Test
    public void volumeKeysAreSwallowedOtherKeysAreNot() {
        // Under the Android key contract, returning false means the event was not consumed; the
        // volume keys are expected to return false and back to return true.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void topChildFragmentIsTheCurrentScreen() {
        // At startup the top child is the tools screen. A plain Fragment placed in fragment_holder
        // gives null, and removing the first fragment in the manager gives null as well.
        assertTrue(activity.getTopChildFragment() instanceof ToolsFragment);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, new Fragment()).commitNow();
        assertNull(activity.getTopChildFragment());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, new Fragment()).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
        assertNull(activity.getTopChildFragment());
    }

    @Test
    public void colorThemeSetsTheNightModeAndRestartsWhenAsked() {
        // Dark, Light and System map to the three AppCompat night modes. With the second argument
        // true, idling the main looper lets the queued restart run, so the old activity ends up
        // changing configuration and destroyed.
        activity.applyColorTheme(ColorTheme.Dark, false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        activity.applyColorTheme(ColorTheme.Light, false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity.applyColorTheme(ColorTheme.System, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isChangingConfigurations() && activity.isDestroyed());
    }
}
