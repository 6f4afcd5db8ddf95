/*
 * Adds the two standard LinearLayout constructors and a stored selected position that starts at
 * -1. Setting it checks no range and changes nothing on screen.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A labelled picker of one item from a list. */
public class MaterialSpinnerView extends LinearLayout {
    public MaterialSpinnerView(Context context) {
        super(context);
    }

    public MaterialSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int selection = -1;

    /** The selected position, -1 when none. */
    public int getSelectedPosition() {
        return selection;
    }

    public void setSelection(int position) {
        selection = position;
    }
}
