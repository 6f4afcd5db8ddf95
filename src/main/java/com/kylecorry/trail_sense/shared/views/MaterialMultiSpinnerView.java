/*
 * Shows a title and the selected item names joined by commas; a tap opens an AlertDialog with a
 * checkbox per item. The selection holds positions into items, so items must be set before any
 * positions are. setSelection redraws and notifies, while the dialog hands its result to a
 * CallbackDispatcher instead.
 */
package com.kylecorry.trail_sense.shared.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crashreport.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A labelled picker of several items from a list: a tap opens the items to pick from. */
public class MaterialMultiSpinnerView extends LinearLayout {
    private final TextView title;
    private final TextView selected;
    /**
     * Empty until setItems is called, and replacing it does not redraw the names already shown.
     */
    private List<String> items = new ArrayList<>();
    private Function1<List<Integer>, ?> listener;

    public MaterialMultiSpinnerView(Context context) {
        this(context, null);
    }

    public MaterialMultiSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        selected = new TextView(context);
        addView(title);
        addView(selected);
        setOnClickListener(v -> pick());
    }

    /**
     * Positions into items; getSelection returns this list itself, not a copy.
     */
    private List<Integer> selection = new ArrayList<>();

    /** The selected positions. */
    public List<Integer> getSelection() {
        return selection;
    }

    public void setSelection(List<Integer> positions) {
        // Copied, so later changes to the caller's list don't reach the view.
        selection = new ArrayList<>(positions);
        List<String> names = new ArrayList<>();
        for (int position : selection) {
            // Each position must index into items, or get throws. Names follow the given order, so
            // [2, 0] over a, b, c shows "c, a".
            names.add(items.get(position));
        }
        selected.setText(String.join(", ", names));
        // Runs on every set, whether or not the selection changed.
        if (listener != null) {
            listener.invoke(selection);
        }
    }

    public void setHint(CharSequence hint) {
        title.setText(hint);
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    /** Calls listener with the selected positions each time they are set. */
    public void setOnSelectionChangeListener(Function1<List<Integer>, ?> listener) {
        this.listener = listener;
    }

    /** Shows the items with the selected ones checked; OK answers with the checked positions (kind 7). */
    private void pick() {
        boolean[] checked = new boolean[items.size()];
        for (int position : selection) {
            // The same index rule applies here: a position past the end of items throws.
            checked[position] = true;
        }
        // The checkbox callback edits checked in place, so OK reads the user's final state, and
        // Cancel discards it.
        new AlertDialog.Builder(getContext())
                .setTitle(title.getText())
                .setMultiChoiceItems(items.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<Integer> picked = new ArrayList<>();
                    // Rebuilt in ascending order: starting from [2, 0] and unchecking c gives [0].
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(i);
                        }
                    }
                    new CallbackDispatcher(7, this).invoke(picked);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
