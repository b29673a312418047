package com.ua.zenvenix.actigraphy.datasource;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.device.Device;

/**
 * The data sources of one device. No file names the server's list route, so it has no href.
 */
public class DataSourceListRef implements EntityListRef<DataSource> {

    private final String deviceId;

    private DataSourceListRef(String deviceId) {
        this.deviceId = deviceId;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataSourceListRef> CREATOR = new Parcelable.Creator<DataSourceListRef>() {
        @Override
        public DataSourceListRef createFromParcel(Parcel source) {
            return new DataSourceListRef(source.readString());
        }

        @Override
        public DataSourceListRef[] newArray(int size) {
            return new DataSourceListRef[size];
        }
    };

    public static class Builder {

        private String deviceId;

        private Builder() {
        }

        public Builder setDevice(Device device) {
            EntityRef<Device> ref = device == null ? null : device.getRef();
            deviceId = ref == null ? null : ref.getId();
            return this;
        }

        public DataSourceListRef build() {
            return new DataSourceListRef(deviceId);
        }
    }
}
