package com.ua.dalnelia.ui.setting;

import android.view.View;

/**
 * Told of a tap on a row of a settings list.
 */
public interface SettingsListAdapterCallback {

    void onSettingsItemClicked(View view, SettingsListItem settingsItem);
}
