package com.ua.ralteto.ui.setting;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ui.setting.SettingsListItem;

/**
 * Interface to notify registered user that we have either received a notification from the device
 * connection classes, or compiled specific settings list item modifications.
 */
public interface JblSettingsFragmentDeviceNotificationListener {

    /**
     * Request to update the audio cue button
     * @param identifier String identifier for the settings list item
     * @param audioCueOn Boolean to trigger on/off
     */
    void updateFragmentSettingItemForAudioCueStatus(@NonNull String identifier, boolean audioCueOn);

    /**
     * Called after a device connects.
     */
    void updateFragmentForDeviceConnected();

    /**
     * When the device has disconnected, update both the header, and the settings list item offline
     * setting item.
     * @param item Offline SettingsListItem.
     */
    void updateFragmentForDeviceDisconnected(@NonNull SettingsListItem item);

    /**
     * Update the battery level information on header.
     * @param value String representing the battery level from the device
     * @param colorId int representing the id for the color to set the battery text to.
     */
    void updateFragmentHeaderForBatteryLevel(final String value, final int colorId);

    /**
     * Update heart rate information on header.
     * @param value int representing the heart rate
     */
    void updateFragmentHeaderForHeartRateValue(final int value);

    /**
     * Request to update a particular settings list item connection status.
     * @param identifier String representing the settings item which is to have the enable state
     *                   changed.
     * @param connected Boolean indicating whether the item is enabled or not.
     */
    void updateFragmentSettingItemForConnectionStatus(@NonNull String identifier, boolean connected);
}
