package com.ua.dalnelia.ui.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of a settings list; an item's type is its view type.
 */
public class SettingsListAdapter extends RecyclerView.Adapter<SettingsListViewHolder> {

    protected final List<? extends SettingsListItem> settingsList;
    @LayoutRes
    protected final int headerViewId;
    @LayoutRes
    protected final int listViewId;
    @LayoutRes
    protected final int categoryViewId;
    @LayoutRes
    protected final int listViewWithButtonId;
    protected final SettingsListAdapterCallback callback;

    public SettingsListAdapter(List<? extends SettingsListItem> settingsList, @LayoutRes int headerViewId,
                               @LayoutRes int listViewId, @LayoutRes int categoryViewId,
                               @LayoutRes int listViewWithButtonId, SettingsListAdapterCallback callback) {
        this.settingsList = settingsList;
        this.headerViewId = headerViewId;
        this.listViewId = listViewId;
        this.categoryViewId = categoryViewId;
        this.listViewWithButtonId = listViewWithButtonId;
        this.callback = callback;
    }

    @Override
    public SettingsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingsListItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(listViewId, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(SettingsListViewHolder holder, int position) {
        holder.setItem(settingsList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return settingsList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }
}
