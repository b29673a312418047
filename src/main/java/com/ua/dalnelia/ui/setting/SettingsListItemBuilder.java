package com.ua.dalnelia.ui.setting;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Builds a {@link SettingsListItem}.
 */
public class SettingsListItemBuilder {

    protected String identifier;
    protected int type;
    @StringRes
    protected int titleId;
    @StringRes
    protected int subtitleId;
    @DrawableRes
    protected int imgId;
    @StringRes
    protected int buttonTitleId;
    protected boolean switchEnabled;
    protected boolean connected;

    public SettingsListItemBuilder setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public SettingsListItemBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public SettingsListItemBuilder setTitleId(@StringRes int titleId) {
        this.titleId = titleId;
        return this;
    }

    public SettingsListItemBuilder setSubtitleId(@StringRes int subtitleId) {
        this.subtitleId = subtitleId;
        return this;
    }

    public SettingsListItemBuilder setImgId(@DrawableRes int imgId) {
        this.imgId = imgId;
        return this;
    }

    public SettingsListItemBuilder enableSwitch() {
        this.switchEnabled = true;
        return this;
    }

    public SettingsListItemBuilder setButtonTitleId(@StringRes int buttonTitleId) {
        this.buttonTitleId = buttonTitleId;
        return this;
    }

    public SettingsListItemBuilder setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    /** Whether the row names its identifier, which the screens act on. */
    protected boolean hasRequiredFields() {
        return identifier != null;
    }

    public SettingsListItem build() {
        return new SettingsListItem(this);
    }
}
