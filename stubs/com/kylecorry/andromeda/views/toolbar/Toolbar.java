package com.kylecorry.andromeda.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for andromeda's toolbar: a bar that holds a screen's title and buttons. */
public class Toolbar extends LinearLayout {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
