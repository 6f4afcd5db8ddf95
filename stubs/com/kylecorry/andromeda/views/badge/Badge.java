package com.kylecorry.andromeda.views.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for andromeda's badge: an icon with a short status text. */
public class Badge extends LinearLayout {
    public Badge(Context context) {
        super(context);
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
