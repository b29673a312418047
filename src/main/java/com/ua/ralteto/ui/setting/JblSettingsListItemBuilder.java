/*
 * Fluent builder for JblSettingsListItem. Each inherited setter is overridden only to cast the
 * base builder's return to this type, so a chain can still reach setUserName, setBatteryLevel and
 * setBatteryLevelColor. Each cast requires the base setter to return this same builder; otherwise
 * it throws ClassCastException. build checks the fields, then hands the builder to the item
 * constructor, which copies the three extra fields.
 */
package com.ua.ralteto.ui.setting;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ua.dalnelia.ui.setting.SettingsListItemBuilder;

public class JblSettingsListItemBuilder extends SettingsListItemBuilder {

    /**
     * Package-private so that JblSettingsListItem's constructor can read these fields directly.
     */
    String userName;
    String batteryLevel;
    int batteryLevelColor;

    @Override
    public JblSettingsListItemBuilder setIdentifier(String identifier) {
        return (JblSettingsListItemBuilder) super.setIdentifier(identifier);
    }

    @Override
    public JblSettingsListItemBuilder setType(int type) {
        return (JblSettingsListItemBuilder) super.setType(type);
    }

    @Override
    public JblSettingsListItemBuilder setTitleId(@StringRes int titleId) {
        return (JblSettingsListItemBuilder) super.setTitleId(titleId);
    }

    @Override
    public JblSettingsListItemBuilder setSubtitleId(@StringRes int subtitleId) {
        return (JblSettingsListItemBuilder) super.setSubtitleId(subtitleId);
    }

    @Override
    public JblSettingsListItemBuilder setImgId(@DrawableRes int imgId) {
        return (JblSettingsListItemBuilder) super.setImgId(imgId);
    }

    @Override
    public JblSettingsListItemBuilder enableSwitch() {
        return (JblSettingsListItemBuilder) super.enableSwitch();
    }

    @Override
    public JblSettingsListItemBuilder setButtonTitleId(@StringRes int buttonTitleId) {
        return (JblSettingsListItemBuilder) super.setButtonTitleId(buttonTitleId);
    }

    public JblSettingsListItemBuilder setUserName(@NonNull String userName) {
        this.userName = userName;
        return this;
    }

    public JblSettingsListItemBuilder setBatteryLevel(@NonNull String batteryLevel) {
        this.batteryLevel = batteryLevel;
        return this;
    }

    /**
     * Stays 0 when never set, since it is an int field.
     */
    public JblSettingsListItemBuilder setBatteryLevelColor(int batteryLevelColor) {
        this.batteryLevelColor = batteryLevelColor;
        return this;
    }

    @Override
    public JblSettingsListItemBuilder setConnected(boolean connected) {
        return (JblSettingsListItemBuilder) super.setConnected(connected);
    }

    @Override
    protected boolean hasRequiredFields() {
        // type 0 is the header row
        if ((!isUserNameValid() || !isBatteryLevelValid()) && type == 0) {
            // A header row with a null or empty user name or battery level throws instead of
            // returning false. For example, type 0 with user name "A" and a null battery level
            // throws. Other types skip this check and use only the base rules.
            throw new RuntimeException("User Name or battery level must be specified");
        }
        return super.hasRequiredFields();
    }

    protected boolean isUserNameValid(){
        // Both null and an empty string count as invalid.
        return userName != null && !userName.isEmpty();
    }

    protected boolean isBatteryLevelValid(){
        return batteryLevel != null && !batteryLevel.isEmpty();
    }

    @Override
    public JblSettingsListItem build() {
        // The returned boolean is not used, so only a thrown exception stops construction.
        hasRequiredFields();
        return new JblSettingsListItem(this);
    }
}
