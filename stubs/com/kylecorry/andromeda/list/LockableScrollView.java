package com.kylecorry.andromeda.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Stand-in for andromeda's lockable scroll view: a ScrollView whose scrolling can be locked. */
public class LockableScrollView extends ScrollView {
    /**
     * Always scrolls here, unlike andromeda's, which can be set to ignore scrolling.
     */
    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
