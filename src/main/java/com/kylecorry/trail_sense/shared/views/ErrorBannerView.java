package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A banner at the top of a screen telling of an error. */
public class ErrorBannerView extends LinearLayout {
    public ErrorBannerView(Context context) {
        super(context);
    }

    public ErrorBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
