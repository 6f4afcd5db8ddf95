package com.kylecorry.trail_sense.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.BaseActivity;

import com.kylecorry.trail_sense.github.R;

/** The launcher activity. */
public class MainActivity extends BaseActivity {
    /** The bottom system-bar inset, kept here and applied by updateBottomInset. */
    public int bottomInset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        setContentView(text);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new app.dispatch.MultiCallback(0, this));
    }

    /** Applies the bottom inset as the bottom padding of the content. */
    public void updateBottomInset() {
        View content = findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottomInset);
    }

    /** Recreates the activity so that a changed theme takes effect. */
    public void refreshTheme() {
        recreate();
    }
}
