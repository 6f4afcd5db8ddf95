package com.kylecorry.andromeda.views.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for andromeda's list view: a RecyclerView that shows a list of items. */
public class AndromedaListView extends RecyclerView {
    public AndromedaListView(Context context) {
        super(context);
    }

    public AndromedaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
