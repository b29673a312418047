/*
 * Settings row that adds header data (heart rate, user name, battery text and color) to the base
 * item, and can travel in a Parcel. Items come either from JblSettingsListItemBuilder or from a
 * Parcel through CREATOR. The Parcel constructor reads the base data and then these four fields in
 * the exact order writeToParcel writes them. Heart rate starts at -1 and the builder constructor
 * does not set it, so only setHeartRate changes it.
 */
package com.ua.ralteto.ui.setting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ui.setting.SettingsListItem;

public class JblSettingsListItem extends SettingsListItem {

    /**
     * Marks the heart rate as unset until setHeartRate is called.
     */
    private static final int UNKNOWN = -1;

    public static final Parcelable.Creator<JblSettingsListItem> CREATOR = new Parcelable.Creator<JblSettingsListItem>() {
        @Override
        public JblSettingsListItem createFromParcel(Parcel source) {
            return new JblSettingsListItem(source);
        }

        @Override
        public JblSettingsListItem[] newArray(int size) {
            return new JblSettingsListItem[size];
        }
    };

    private int heartRate = UNKNOWN;
    private String userName;
    private String batteryLevel;
    private int batteryLevelColor;

    /**
     * Reads heartRate, batteryLevel, batteryLevelColor, userName in writeToParcel's order.
     * Changing one side alone shifts every later field.
     */
    protected JblSettingsListItem(Parcel in) {
        super(in);
        this.heartRate = in.readInt();
        this.batteryLevel = in.readString();
        this.batteryLevelColor = in.readInt();
        this.userName = in.readString();
    }

    /**
     * Reached from the builder's build, after its field checks. It copies the three builder fields
     * but not heart rate.
     */
    JblSettingsListItem(JblSettingsListItemBuilder jblSettingsListItemBuilder) {
        super(jblSettingsListItemBuilder);
        this.userName = jblSettingsListItemBuilder.userName;
        this.batteryLevel = jblSettingsListItemBuilder.batteryLevel;
        this.batteryLevelColor = jblSettingsListItemBuilder.batteryLevelColor;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryLevelColor() {
        return batteryLevelColor;
    }

    public void setBatteryLevelColor(int batteryLevelColor) {
        this.batteryLevelColor = batteryLevelColor;
    }

    public void setUserName(@NonNull String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first because the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.heartRate);
        dest.writeString(this.batteryLevel);
        dest.writeInt(this.batteryLevelColor);
        dest.writeString(this.userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
