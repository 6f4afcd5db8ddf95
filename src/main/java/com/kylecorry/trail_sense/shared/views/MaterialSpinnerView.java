package com.kylecorry.trail_sense.shared.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.crashreport.CallbackDispatcher;

/** A labelled picker of one item from a list: a tap lists the items. */
public class MaterialSpinnerView extends LinearLayout {
    public MaterialSpinnerView(Context context) {
        this(context, null);
    }

    public MaterialSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(text);
        setOnClickListener(v -> pick());
    }

    /** The items offered. */
    public List<String> items = new ArrayList<>();
    private final TextView text = new TextView(getContext());
    private int selection = -1;

    /** The selected position, -1 when none. */
    public int getSelectedPosition() {
        return selection;
    }

    public void setSelection(int position) {
        selection = position;
        text.setText(position >= 0 && position < items.size() ? items.get(position) : "");
    }

    public AlertDialog pick() {
        return new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items.toArray(new String[0]), selection, (dialog, which) -> {
                    new CallbackDispatcher(8, this).j(which);
                    dialog.dismiss();
                })
                .show();
    }
}
