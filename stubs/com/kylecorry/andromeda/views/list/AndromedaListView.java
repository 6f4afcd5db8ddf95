package com.kylecorry.andromeda.views.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lists.ListItem;

/**
 * Stand-in for andromeda's list view: a RecyclerView of rows. A row shows the item's title and
 * subtitle; a full item (n9.ListItem) also shows its icon, trailing icon and menu button and fires its
 * click, long-click, trailing-icon and menu actions.
 */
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
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(new ImageView(parent.getContext()), 64, 64);
                row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(new ImageView(parent.getContext()), 64, 64);
                row.addView(new ImageButton(parent.getContext()), 64, 64);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ListItem item = items.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                ((TextView) row.getChildAt(1)).setText(item.subtitle == null ? item.title : item.title + "\n" + item.subtitle);
                n9.ListItem full = item instanceof n9.ListItem ? (n9.ListItem) item : null;
                showIcon((ImageView) row.getChildAt(0), full == null ? null : full.icon);
                showIcon((ImageView) row.getChildAt(2), full == null ? null : full.trailingIcon);
                ImageButton menuButton = (ImageButton) row.getChildAt(3);
                menuButton.setVisibility(full == null || full.menu == null ? GONE : VISIBLE);
                menuButton.setImageResource(android.R.drawable.ic_menu_more);
                menuButton.setOnClickListener(v -> {
                    PopupMenu popup = new PopupMenu(v.getContext(), v);
                    for (int i = 0; i < full.menu.size(); i++) {
                        popup.getMenu().add(0, i, i, full.menu.get(i).text);
                    }
                    popup.setOnMenuItemClickListener(menuItem -> {
                        full.menu.get(menuItem.getItemId()).action.invoke();
                        return true;
                    });
                    popup.show();
                });
                row.setOnClickListener(full == null || full.onClick == null ? null : v -> full.onClick.invoke());
                row.setOnLongClickListener(full == null || full.onLongClick == null ? null : v -> {
                    full.onLongClick.invoke();
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    private static void showIcon(ImageView view, n9.ResourceListIcon icon) {
        view.setVisibility(icon == null ? GONE : VISIBLE);
        if (icon == null) {
            return;
        }
        view.setImageResource(icon.id);
        view.setPadding(12, 12, 12, 12);
        view.setImageTintList(ColorStateList.valueOf(icon.tint));
        if (icon.background != null) {
            view.setBackgroundColor(icon.background);
        } else {
            view.setBackground(null);
        }
        view.setOnClickListener(icon.onClick == null ? null : v -> icon.onClick.invoke());
        view.setClickable(icon.onClick != null);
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
