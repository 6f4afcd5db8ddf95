package com.kylecorry.andromeda.views.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for andromeda's badge: an icon with a short status text on a tinted background. */
public class Badge extends LinearLayout {
    private final ImageView icon;
    private final TextView status;

    public Badge(Context context) {
        this(context, null);
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        status = new TextView(context);
        addView(icon);
        addView(status);
    }

    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setStatusText(String text) {
        status.setText(text);
    }

    public void setBackgroundTint(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setForegroundTint(int color) {
        icon.setImageTintList(ColorStateList.valueOf(color));
        status.setTextColor(color);
    }
}
