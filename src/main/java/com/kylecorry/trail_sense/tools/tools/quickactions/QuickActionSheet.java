/*
 * Shows the quick actions title in a bottom sheet whose back presses go through its own
 * dispatcher. onCreateDialog registers the back callback first. It then builds a dialog that
 * forwards onBackPressed to that dispatcher, where the callback hands the press to
 * CallbackDispatcher.
 */
package com.kylecorry.trail_sense.tools.tools.quickactions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.kylecorry.trail_sense.github.R;

import app.crashreport.CallbackDispatcher;

/** The sheet of quick actions; back closes it (CallbackDispatcher's default kind). */
public class QuickActionSheet extends BottomSheetDialogFragment {
    /** The sheet's own back presses: its dialog, not the activity, receives them. */
    private final OnBackPressedDispatcher backPresses = new OnBackPressedDispatcher();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tied to the fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        backPresses.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new CallbackDispatcher(21, QuickActionSheet.this).invoke(this);
            }
        });
        return new BottomSheetDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Without this override, the dialog's own dispatcher would take the press instead
                // of the callback.
                backPresses.onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        title.setText(R.string.quick_actions);
        return title;
    }
}
