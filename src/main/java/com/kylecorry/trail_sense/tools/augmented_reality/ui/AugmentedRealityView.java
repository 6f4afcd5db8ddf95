package com.kylecorry.trail_sense.tools.augmented_reality.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws markers over the camera preview where they lie in the world. */
public class AugmentedRealityView extends View {
    public AugmentedRealityView(Context context) {
        super(context);
    }

    public AugmentedRealityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
