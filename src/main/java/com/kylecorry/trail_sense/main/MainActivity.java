package com.kylecorry.trail_sense.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kylecorry.trail_sense.github.R;

/** The launcher activity. */
public class MainActivity extends AppCompatActivity {
    /** The bottom system-bar inset, kept here and applied by updateBottomInset. */
    public int bottomInset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        setContentView(text);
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
