package com.kylecorry.andromeda.views.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lists.ListItem;

/** Stand-in for andromeda's list view: a RecyclerView that shows a list of items. */
public class AndromedaListView extends RecyclerView {
    private final List<ListItem> items = new ArrayList<>();

    public AndromedaListView(Context context) {
        this(context, null);
    }

    public AndromedaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ListItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.subtitle == null ? item.title : item.title + "\n" + item.subtitle);
                holder.itemView.setOnClickListener(item.action == null ? null : view -> item.action.run());
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /** Shows the items in order, in place of the ones shown before. */
    public void setItems(List<? extends ListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        getAdapter().notifyDataSetChanged();
    }

    public List<ListItem> getItems() {
        return new ArrayList<>(items);
    }
}
