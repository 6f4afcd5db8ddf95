package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** Stand-in for material's MaterialSwitch (material 1.7+, whose resources Debian's aapt can't read): an on/off switch. */
public class MaterialSwitch extends SwitchCompat {
    /**
     * A plain SwitchCompat here; material's switch also adds thumb icons and track decorations.
     */
    public MaterialSwitch(Context context) {
        super(context);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
