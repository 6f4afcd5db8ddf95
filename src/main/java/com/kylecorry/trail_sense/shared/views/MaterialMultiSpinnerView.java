package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/** A labelled picker of several items from a list. */
public class MaterialMultiSpinnerView extends LinearLayout {
    public MaterialMultiSpinnerView(Context context) {
        super(context);
    }

    public MaterialMultiSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private List<Integer> selection = new ArrayList<>();

    /** The selected positions. */
    public List<Integer> getSelection() {
        return selection;
    }

    public void setSelection(List<Integer> positions) {
        selection = new ArrayList<>(positions);
    }
}
