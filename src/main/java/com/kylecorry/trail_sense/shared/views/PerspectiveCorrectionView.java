/*
 * Adds only the two standard View constructors, for code and for XML inflation. Nothing is drawn
 * and no drag is handled here.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Shows a photo with four corners that the user drags to correct its perspective. */
public class PerspectiveCorrectionView extends View {
    public PerspectiveCorrectionView(Context context) {
        super(context);
    }

    public PerspectiveCorrectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
