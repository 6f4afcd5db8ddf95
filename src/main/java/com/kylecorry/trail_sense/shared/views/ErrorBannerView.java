/*
 * Keeps a list of reported entries and shows only the last one: its message, an action button when
 * it has an action, and a close button. The view is GONE while the list is empty. report removes
 * entries matched by a kind-6 dispatcher built on the new entry, and dismiss removes those matched
 * by a kind-5 dispatcher built on a reason. Both end in show, which redraws from the list.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.crashreport.CallbackDispatcher;
import app.photomap.ui.PhotoMapHolder;
import app.views.ErrorBannerEntry;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.ErrorBannerReason;

/**
 * A banner at the top of a screen telling of an error: the latest reported entry, one per reason;
 * hidden when none is left.
 */
public class ErrorBannerView extends LinearLayout {
    public ErrorBannerView(Context context) {
        this(context, null);
    }

    public ErrorBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFB00020);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_error);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        Button action = new Button(context);
        ImageButton close = new ImageButton(context);
        close.setImageResource(R.drawable.ic_close);
        addView(icon);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(action);
        addView(close);
        binding = new PhotoMapHolder(this, action, this, close, icon, message);
        // Dismisses the shown entry's reason. The view is GONE whenever the list is empty, so a
        // tap always finds a last entry.
        close.setOnClickListener(v -> dismiss(entries.get(entries.size() - 1).reason));
        setVisibility(GONE);
    }

    public final PhotoMapHolder binding;
    /**
     * Java runs field initialisers right after super(), so this list exists before the constructor
     * body despite its position. Order is recency, and the last entry is the one shown.
     */
    private final List<ErrorBannerEntry> entries = new ArrayList<>();

    /** Shows the entry in place of any earlier one of the same reason. */
    public void report(ErrorBannerEntry entry) {
        CallbackDispatcher sameReason = new CallbackDispatcher(6, entry);
        entries.removeIf(it -> (Boolean) sameReason.invoke(it));
        // Re-reporting moves a reason to the end. Reports of X, then Y, then X again leave [Y, X']
        // with X' shown; dismissing X then shows Y.
        entries.add(entry);
        show();
    }

    /** Hides the entries of this reason. */
    public void dismiss(ErrorBannerReason reason) {
        CallbackDispatcher ofReason = new CallbackDispatcher(5, reason);
        entries.removeIf(it -> (Boolean) ofReason.invoke(it));
        show();
    }

    private void show() {
        if (entries.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        ErrorBannerEntry entry = entries.get(entries.size() - 1);
        ((TextView) binding.fourth).setText(entry.message);
        Button action = (Button) binding.second;
        action.setText(entry.actionText);
        action.setVisibility(entry.action == null ? GONE : VISIBLE);
        // Rebound on every show, so the button runs the action of the entry now shown; it is
        // hidden when that action is null.
        action.setOnClickListener(v -> entry.action.run());
        setVisibility(VISIBLE);
    }
}
