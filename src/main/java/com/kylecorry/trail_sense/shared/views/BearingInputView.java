/*
 * Holds a bearing and a true-north flag behind plain getters and setters. It also carries a
 * Compass object with its own true-north flag, set separately. Nothing here links the two flags,
 * so callers must keep them in step.
 */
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

    /** The compass that can fill in the bearing. */
    public final Compass compass = new Compass();
    /**
     * A boxed Float, so null can mean that no bearing has been entered.
     */
    private Float bearing;
    private boolean trueNorth;

    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
    }

    public boolean isTrueNorth() {
        return trueNorth;
    }

    public void setTrueNorth(boolean trueNorth) {
        this.trueNorth = trueNorth;
    }

    /** Plain stand-in for the device compass: whether it reports true or magnetic north. */
    public static final class Compass {
        public boolean useTrueNorth;

        public void setUseTrueNorth(boolean useTrueNorth) {
            this.useTrueNorth = useTrueNorth;
        }
    }
}
