package com.ua.dalnelia.ui.setting;

import android.view.View;

/**
 * The header row of a settings list.
 */
public abstract class SettingsListHeaderViewHolder extends SettingsListViewHolder {

    public SettingsListHeaderViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    protected void setupListItem() {
        setupHeaderItem();
    }

    protected abstract void setupHeaderItem();
}
