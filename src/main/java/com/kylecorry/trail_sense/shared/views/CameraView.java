/*
 * Shows a text label on a coloured background, which start and stop switch between the on and off
 * states. The constructor calls stop, so a new view always begins in the off state. Either method
 * may be called in any order or repeated.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kylecorry.trail_sense.github.R;

/** Shows the camera preview; the camera is a device, so this plain stand-in shows only whether it is on. */
public class CameraView extends FrameLayout {
    private final TextView state;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = new TextView(context);
        addView(state);
        stop();
    }

    public void start() {
        state.setText(R.string.camera_on);
        setBackgroundColor(Color.DKGRAY);
    }

    public void stop() {
        state.setText(R.string.camera_off);
        setBackgroundColor(Color.BLACK);
    }
}
