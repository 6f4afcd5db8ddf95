package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A labelled text field. */
public class TextInputView extends LinearLayout {
    public TextInputView(Context context) {
        super(context);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
