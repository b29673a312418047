package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The navigation drawer's rows: the profile header, the dividers and the menu items. A tap runs
 * the item's action in the host and makes it the active item (the one before it is kept as the
 * last active one), except for the track-workout item, which opens its screen over the current
 * one, so the highlight stays where it was.
 */
public class NavigationDrawerMenuAdapter extends RecyclerView.Adapter<NavigationDrawerMenuAdapter.MenuViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DIVIDER = 1;
    private static final int TYPE_ITEM = 2;

    public NavigationMenuItem lastActiveMenuItem;
    public NavigationMenuItem currentActiveMenuItem;

    private List<NavigationMenuItem> menuItems = new ArrayList<>();
    private NavigationMenuItem trackWorkoutItem;
    private Context context;

    @Inject
    public NavigationDrawerMenuAdapter() {
    }

    public void init(List<NavigationMenuItem> menuItems, NavigationMenuItem trackWorkoutItem, Context context) {
        this.menuItems = menuItems;
        this.trackWorkoutItem = trackWorkoutItem;
        this.context = context;
    }

    public NavigationMenuItem getLastActiveMenuItem() {
        return lastActiveMenuItem;
    }

    public NavigationMenuItem getCurrentActiveMenuItem() {
        return currentActiveMenuItem;
    }

    @Override
    public int getItemViewType(int position) {
        NavigationMenuItem item = menuItems.get(position);
        if (item instanceof NavigationMenuItem.HeaderItem) {
            return TYPE_HEADER;
        }
        if (item instanceof NavigationMenuItem.MenuDividerItem) {
            return TYPE_DIVIDER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = R.layout.navigation_drawer_header;
        } else if (viewType == TYPE_DIVIDER) {
            layout = R.layout.navigation_drawer_divider;
        } else {
            layout = R.layout.navigation_drawer_item;
        }
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        NavigationMenuItem item = menuItems.get(position);
        if (item instanceof NavigationMenuItem.MenuDividerItem) {
            return;
        }
        if (item.getAccessibilityId() != -1) {
            holder.itemView.setId(item.getAccessibilityId());
        }
        if (item instanceof NavigationMenuItem.HeaderItem) {
            holder.icon.setImageBitmap(((NavigationMenuItem.HeaderItem) item).getProfilePicture());
        } else {
            holder.icon.setImageResource(item.getIconRes());
            holder.title.setText(item.getTitleRes());
            if (item.getTitleColor() != 0) {
                holder.title.setTextColor(item.getTitleColor());
            } else {
                holder.title.setTextColor(holder.defaultTitleColors);
            }
            boolean showSubText = item.isSubTitleTextVisible() && item.getSubText() != null;
            holder.subText.setVisibility(showSubText ? View.VISIBLE : View.GONE);
            holder.subText.setText(showSubText ? item.getSubText() : null);
            holder.newIcon.setVisibility(item.isNewIconVisible() ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setSelected(item.isHighlighted());
        holder.itemView.setOnClickListener(v -> onItemClicked(item));
    }

    private void onItemClicked(NavigationMenuItem item) {
        if (item != trackWorkoutItem) {
            lastActiveMenuItem = currentActiveMenuItem;
            currentActiveMenuItem = item;
        }
        item.onClick((HostActivity) context);
        ((HostActivity) context).closeNavigationDrawer();
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subText;
        final View newIcon;
        final ColorStateList defaultTitleColors;

        MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.navigation_drawer_item_icon);
            title = itemView.findViewById(R.id.navigation_drawer_item_title);
            defaultTitleColors = title != null ? title.getTextColors() : null;
            subText = itemView.findViewById(R.id.navigation_drawer_item_sub_text);
            newIcon = itemView.findViewById(R.id.navigation_drawer_item_new_icon);
        }
    }
}
