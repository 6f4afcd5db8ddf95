/*
 * Wraps one full-width EditText: setHint and setText pass straight to it, and
 * setOnTextChangeListener reports every edit after it happens.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** A labelled text field. */
public class TextInputView extends LinearLayout {
    private final EditText input;

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(CharSequence hint) {
        input.setHint(hint);
    }

    public void setText(CharSequence text) {
        input.setText(text);
    }

    /** Calls listener with the text each time it changes. */
    public void setOnTextChangeListener(Function1 listener) {
        // Each call adds another watcher and earlier ones stay. The listener gets the field's
        // Editable rather than a String, and setText triggers it as well.
        TextViewKt.doAfterTextChanged(input, text -> {
            listener.invoke(text);
            return Unit.INSTANCE;
        });
    }
}
