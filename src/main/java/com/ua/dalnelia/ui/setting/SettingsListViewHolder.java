package com.ua.dalnelia.ui.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a settings list, showing its {@link SettingsListItem}.
 */
public abstract class SettingsListViewHolder extends RecyclerView.ViewHolder {

    protected final View view;
    protected final SettingsListAdapterCallback callback;
    protected SettingsListItem listItem;

    public SettingsListViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view);
        this.view = view;
        this.callback = callback;
    }

    public void setItem(SettingsListItem item) {
        listItem = item;
        setupListItem();
    }

    /** Shows {@link #listItem} in {@link #view}. */
    protected abstract void setupListItem();
}
