package com.kylecorry.trail_sense.tools.photo_maps.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Shows a photo map with the calibration points the user places. */
public class MapCalibrationView extends View {
    public MapCalibrationView(Context context) {
        super(context);
    }

    public MapCalibrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
