package com.kylecorry.andromeda.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for andromeda's toolbar: a bar that holds a screen's title and buttons. */
public class Toolbar extends LinearLayout {
    private final ImageButton leftButton;
    private final TextView subtitle;

    public Toolbar(Context context) {
        this(context, null);
    }

    /**
     * This stub builds only a left button and a subtitle; andromeda's toolbar also has a title and
     * a right button.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftButton = new ImageButton(context);
        subtitle = new TextView(context);
        addView(leftButton);
        addView(subtitle);
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    public TextView getSubtitle() {
        return subtitle;
    }
}
