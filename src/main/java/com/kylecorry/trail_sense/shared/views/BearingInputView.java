package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a bearing (compass direction). */
public class BearingInputView extends LinearLayout {
    public BearingInputView(Context context) {
        super(context);
    }

    public BearingInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
