package com.ua.zenvenix.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to a device by its id.
 */
public class DeviceRef extends LinkEntityRef<Device> implements EntityRef<Device> {

    private DeviceRef(String id) {
        super(id, null);
    }

    private DeviceRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String id;

        private Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DeviceRef build() {
            return new DeviceRef(id);
        }
    }

    public static final Parcelable.Creator<DeviceRef> CREATOR = new Parcelable.Creator<DeviceRef>() {
        @Override
        public DeviceRef createFromParcel(Parcel source) {
            return new DeviceRef(source);
        }

        @Override
        public DeviceRef[] newArray(int size) {
            return new DeviceRef[size];
        }
    };
}
