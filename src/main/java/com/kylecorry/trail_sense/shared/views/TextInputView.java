package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import ap.l_2;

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
    public void setOnTextChangeListener(l_2 listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.j(s);
            }
        });
    }
}
