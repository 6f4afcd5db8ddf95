/*
 * Wraps one full-width, single-line EditText with a search hint. setQuery writes its text, and
 * setOnQueryTextChangeListener reports each edit as a String.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A search field. */
public class SearchView extends LinearLayout {
    private final EditText input;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setSingleLine();
        input.setHint(android.R.string.search_go);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setQuery(String query) {
        input.setText(query);
    }

    /** Calls listener with the query each time its text changes. */
    public void setOnQueryTextChangeListener(Function1<? super String, ?> listener) {
        // Adds a watcher rather than replacing one, so after a second call both listeners run.
        // setQuery triggers it too, because setText runs the field's watchers.
        TextViewKt.doAfterTextChanged(input, text -> {
            listener.invoke(text.toString());
            return Unit.INSTANCE;
        });
    }
}
