package com.kylecorry.trail_sense.tools.tools.quickactions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The sheet of quick actions; back closes it. */
public class QuickActionSheet extends BottomSheetDialogFragment {
}
