/*
 * Adds only the two standard EditText constructors; editing is the platform's own, with nothing
 * added.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** An editable page of text. */
public class Notepad extends EditText {
    public Notepad(Context context) {
        super(context);
    }

    public Notepad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
