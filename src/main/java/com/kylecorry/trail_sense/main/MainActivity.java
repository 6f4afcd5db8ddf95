/*
 * Builds the main screen in code: the error banner on top, a fragment holder taking the remaining
 * height, and a two-item bottom bar driving a NavController. The theme and the screenshot setting
 * are applied during onCreate. Every onResume rechecks the location permission, so the banner can
 * report or clear that problem.
 */
package com.kylecorry.trail_sense.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dispatch.MultiCallback;
import app.privacy.PrivacyPreferences;
import app.ui.BaseActivity;
import app.views.ErrorBannerEntry;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.ErrorBannerReason;
import com.kylecorry.trail_sense.shared.views.ErrorBannerView;

import java.util.Arrays;

import shared.UserPreferences;

/**
 * The launcher activity: hosts the app's screens, starting with the tools list, under the error
 * banner and above a bar of Tools and Settings.
 */
public class MainActivity extends BaseActivity {
    /** The bottom system-bar inset, kept here and applied by updateBottomInset. */
    public int bottomInset;
    /** Where the screens report their errors (and hide them by reason). */
    public ErrorBannerView errorBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        UserPreferences prefs = new UserPreferences(this);
        // The theme is applied before super.onCreate and before any view below, since a theme set
        // later does not restyle views that already exist.
        applyColorTheme(prefs.getTheme(), false);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is only ever added here and never cleared. Turning the setting off therefore
        // takes effect only when the activity is created again.
        if (prefs.privacy.getValue().screenshotProtection.getValue(PrivacyPreferences.delegatedProperties[0])) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        errorBanner = new ErrorBannerView(this);
        root.addView(errorBanner);
        FrameLayout holder = new FrameLayout(this);
        holder.setId(R.id.fragment_holder);
        // A height of 0 with weight 1 lets the holder take whatever height the banner and the
        // navigation bar leave.
        root.addView(holder, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        BottomNavigationView bottomNavigation = new BottomNavigationView(this);
        bottomNavigation.setId(R.id.bottom_navigation);
        // The item ids are the destination ids toolsFragment and settingsFragment. The order
        // values 0 and 1 put Tools first.
        bottomNavigation.getMenu().add(0, R.id.toolsFragment, 0, R.string.tools);
        bottomNavigation.getMenu().add(0, R.id.settingsFragment, 1, R.string.settings);
        root.addView(bottomNavigation);
        setContentView(root);
        // The host is created only on a fresh start. After recreation the fragment manager
        // restores the NavHostFragment itself, and replacing it would discard the restored
        // navigation state.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.settings_navigation);
            // commitNow runs the transaction at once, so findFragmentById just below already finds
            // the host.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, host).setPrimaryNavigationFragment(host).commitNow();
        }
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_holder)).getNavController();
        bottomNavigation.setOnItemSelectedListener(new MultiCallback(0, navController));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new MultiCallback(0, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so a permission granted or revoked in system settings
        // while away is noticed when the user returns.
        checkLocationPermission();
    }

    /** Reports a missing location permission on the banner, whose action asks for it; hides it once given. */
    private void checkLocationPermission() {
        // Only the coarse permission decides; 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            errorBanner.dismiss(ErrorBannerReason.NoLocationPermission);
            return;
        }
        // The banner action asks for both fine and coarse location. Its callback runs this check
        // again, which dismisses the entry once coarse access is granted and reports it anew if
        // not.
        errorBanner.report(new ErrorBannerEntry(ErrorBannerReason.NoLocationPermission, getString(R.string.error_no_location_permission),
                getString(R.string.grant_permission), () -> requestPermissions(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), () -> {
                    checkLocationPermission();
                    return null;
                })));
    }

    /** Applies the bottom inset as the bottom padding of the content. */
    public void updateBottomInset() {
        View content = findViewById(android.R.id.content);
        // Left, top and right padding stay as they are; only the bottom padding changes.
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottomInset);
    }

    /** Restarts the activity, which applies the chosen theme as it starts. */
    public void refreshTheme() {
        recreate();
    }
}
