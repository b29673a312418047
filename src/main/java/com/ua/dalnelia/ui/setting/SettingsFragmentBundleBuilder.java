package com.ua.dalnelia.ui.setting;

import android.os.Bundle;

import androidx.annotation.StringRes;

import java.util.ArrayList;

/**
 * Builds the arguments of a {@link SettingsListFragment}: its identifier, title and rows.
 */
public class SettingsFragmentBundleBuilder {

    static final String SETTINGS_ITEMS = "settingsItems";

    private String identifier;
    @StringRes
    private int titleStringId;
    private final ArrayList<SettingsListItem> items = new ArrayList<>();

    public SettingsFragmentBundleBuilder setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public SettingsFragmentBundleBuilder setTitleStringId(@StringRes int titleStringId) {
        this.titleStringId = titleStringId;
        return this;
    }

    public SettingsFragmentBundleBuilder addSettingsItem(SettingsListItem item) {
        items.add(item);
        return this;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putString("identifier", identifier);
        bundle.putInt("titleStringId", titleStringId);
        bundle.putParcelableArrayList(SETTINGS_ITEMS, items);
        return bundle;
    }
}
