package com.ua.zenvenix.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

/**
 * A device's reference, name, manufacturer, description and model.
 */
public class DeviceImpl implements Device {

    private final DeviceRef ref;
    private final String name;
    private final String manufacturer;
    private final String description;
    private final String model;

    public DeviceImpl(DeviceRef ref, String name, String manufacturer, String description, String model) {
        this.ref = ref;
        this.name = name;
        this.manufacturer = manufacturer;
        this.description = description;
        this.model = model;
    }

    private DeviceImpl(Parcel in) {
        ref = in.readParcelable(DeviceRef.class.getClassLoader());
        name = in.readString();
        manufacturer = in.readString();
        description = in.readString();
        model = in.readString();
    }

    @Override
    public EntityRef<Device> getRef() {
        return ref;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ref, flags);
        dest.writeString(name);
        dest.writeString(manufacturer);
        dest.writeString(description);
        dest.writeString(model);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceImpl> CREATOR = new Parcelable.Creator<DeviceImpl>() {
        @Override
        public DeviceImpl createFromParcel(Parcel source) {
            return new DeviceImpl(source);
        }

        @Override
        public DeviceImpl[] newArray(int size) {
            return new DeviceImpl[size];
        }
    };
}
