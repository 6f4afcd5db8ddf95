package com.kylecorry.andromeda.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for andromeda's expansion layout: a header over content that expands and collapses. */
public class ExpansionLayout extends LinearLayout {
    /**
     * A plain LinearLayout here: nothing expands or collapses, unlike andromeda's, which shows and
     * hides its content.
     */
    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
