package com.ua.dalnelia.ui.setting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A row of a settings list. Its type picks the row's view: 0 header, 1 item, 2 category, 3 item
 * with a button.
 */
public class SettingsListItem implements Parcelable {

    private final String identifier;
    private final int type;
    @StringRes
    private final int titleId;
    @StringRes
    private final int subtitleId;
    @DrawableRes
    private final int imgId;
    @StringRes
    private final int buttonTitleId;
    private final boolean switchEnabled;
    private boolean switchState;
    private boolean connected;

    protected SettingsListItem(SettingsListItemBuilder builder) {
        identifier = builder.identifier;
        type = builder.type;
        titleId = builder.titleId;
        subtitleId = builder.subtitleId;
        imgId = builder.imgId;
        buttonTitleId = builder.buttonTitleId;
        switchEnabled = builder.switchEnabled;
        connected = builder.connected;
    }

    protected SettingsListItem(Parcel in) {
        identifier = in.readString();
        type = in.readInt();
        titleId = in.readInt();
        subtitleId = in.readInt();
        imgId = in.readInt();
        buttonTitleId = in.readInt();
        switchEnabled = in.readInt() != 0;
        switchState = in.readInt() != 0;
        connected = in.readInt() != 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getType() {
        return type;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }

    @StringRes
    public int getSubtitleId() {
        return subtitleId;
    }

    @DrawableRes
    public int getImgId() {
        return imgId;
    }

    @StringRes
    public int getButtonTitleId() {
        return buttonTitleId;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public boolean getSwitchState() {
        return switchState;
    }

    public void setSwitchState(boolean switchState) {
        this.switchState = switchState;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeInt(type);
        dest.writeInt(titleId);
        dest.writeInt(subtitleId);
        dest.writeInt(imgId);
        dest.writeInt(buttonTitleId);
        dest.writeInt(switchEnabled ? 1 : 0);
        dest.writeInt(switchState ? 1 : 0);
        dest.writeInt(connected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SettingsListItem> CREATOR = new Creator<SettingsListItem>() {
        @Override
        public SettingsListItem createFromParcel(Parcel in) {
            return new SettingsListItem(in);
        }

        @Override
        public SettingsListItem[] newArray(int size) {
            return new SettingsListItem[size];
        }
    };
}
