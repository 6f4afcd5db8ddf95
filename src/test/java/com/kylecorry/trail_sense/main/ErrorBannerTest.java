/*
 * Opens MainActivity, which starts without location permission, and checks its error banner. The
 * permission message shows in the fourth view. Reporting and dismissing another reason must leave
 * that message shown. After the location permissions are granted, clicking the second view hides
 * the banner.
 */
package com.kylecorry.trail_sense.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.ErrorBannerReason;
import com.kylecorry.trail_sense.shared.views.ErrorBannerView;

import app.views.ErrorBannerEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorBannerTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @Test
    public void aMissingLocationPermissionIsShownAboveTheScreensUntilGranted() {
        MainActivity activity = activities.open().get();
        ErrorBannerView banner = activity.errorBanner;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(activity.getString(R.string.error_no_location_permission), ((TextView) banner.binding.fourth).getText().toString());
        ErrorBannerReason other = new ErrorBannerReason("other");
        // Two reports under one reason followed by one dismiss of that reason must not replace the
        // location message.
        banner.report(new ErrorBannerEntry(other, "a"));
        banner.report(new ErrorBannerEntry(other, "b"));
        banner.dismiss(other);
        assertEquals(activity.getString(R.string.error_no_location_permission), ((TextView) banner.binding.fourth).getText().toString());

        // Both fine and coarse location are granted before the click, so the button's action runs
        // with the permission present.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((Button) banner.binding.second).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
