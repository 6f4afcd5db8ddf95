package com.kylecorry.trail_sense.main;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.dispatch.MultiCallback;
import app.ui.BaseActivity;

import com.kylecorry.trail_sense.github.R;

import shared.BatteryTipListener;

/** The launcher activity: hosts the app's screens, starting with the settings. */
public class MainActivity extends BaseActivity {
    /** The bottom system-bar inset, kept here and applied by updateBottomInset. */
    public int bottomInset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyColorTheme(new BatteryTipListener(this).getTheme(), false);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.settings_navigation);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new MultiCallback(0, this));
    }

    /** Applies the bottom inset as the bottom padding of the content. */
    public void updateBottomInset() {
        View content = findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottomInset);
    }

    /** Restarts the activity, which applies the chosen theme as it starts. */
    public void refreshTheme() {
        recreate();
    }
}
