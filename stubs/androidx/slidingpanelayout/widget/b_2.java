package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.window.layout.FoldingFeature;

/** Stand-in for slidingpanelayout's SlidingPaneLayout (its fold is private there): panes laid out around the fold l0. */
public class b_2 extends FrameLayout {
    /**
     * Stored only; layout ignores it, unlike SlidingPaneLayout's.
     */
    public FoldingFeature l0;

    public b_2(Context context) {
        super(context);
    }
}
