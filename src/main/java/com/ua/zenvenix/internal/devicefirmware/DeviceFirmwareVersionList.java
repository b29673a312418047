/*
 * Holds the firmware versions offered for one device together with the device id and current
 * version they were queried for. Entries are added through the inherited add, as the adapter does
 * while parsing. Parceling writes the base class state first, then device_id, then
 * current_version, and the private Parcel constructor reads them back in that same order.
 */
package com.ua.zenvenix.internal.devicefirmware;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.AbstractEntityList;

import java.util.ArrayList;
import java.util.List;

public class DeviceFirmwareVersionList extends AbstractEntityList<DeviceFirmwareVersion, DeviceFirmwareVersionListRef> {

    @SerializedName("device_id") private String device_id;
    @SerializedName("current_version") private String current_version;

    private List<DeviceFirmwareVersion> versions;

    /**
     * Matches the "versions" member the adapter reads inside _embedded.
     */
    private static final String LIST_KEY = "versions";

    public DeviceFirmwareVersionList() {
        versions = new ArrayList<>();
    }

    /**
     * Reads must mirror writeToParcel exactly: base class state, then device_id, then
     * current_version, or the fields are swapped or misread.
     */
    private DeviceFirmwareVersionList(final Parcel in){
        super(in);
        device_id = in.readString();
        current_version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(device_id);
        dest.writeString(current_version);
    }

    public DeviceFirmwareVersionList(String id, String fwVersion) {
        this();
        device_id = id;
        current_version = fwVersion;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the private
     * constructor.
     */
    public static Parcelable.Creator<DeviceFirmwareVersionList> CREATOR = new Parcelable.Creator<DeviceFirmwareVersionList>() {
        @Override
        public DeviceFirmwareVersionList createFromParcel(Parcel source) {
            return new DeviceFirmwareVersionList(source);
        }

        @Override
        public DeviceFirmwareVersionList[] newArray(int size) {
            return new DeviceFirmwareVersionList[size];
        }
    };

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    /**
     * A ref built from an href alone carries no device id or version.
     */
    @Override
    public DeviceFirmwareVersionListRef createEntityListRef(String href) {
        return new DeviceFirmwareVersionListRef(href);
    }
}
