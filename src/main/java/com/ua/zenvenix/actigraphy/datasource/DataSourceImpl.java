package com.ua.zenvenix.actigraphy.datasource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.device.Device;
import com.ua.zenvenix.device.DeviceImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * The server's form of a data source, at its "self" href: the connected device's hardware and
 * firmware versions, advertised name and Bluetooth address.
 */
public class DataSourceImpl extends ApiTransferObject implements DataSource, Parcelable {

    static final String LINK_SELF = "self";

    @SerializedName("hardware_version")
    String hardwareVersion;
    @SerializedName("firmware_version")
    String firmwareVersion;
    @SerializedName("advertised_name")
    String advertisedName;
    @SerializedName("bluetooth_device_address")
    String bluetoothDeviceAddress;
    @SerializedName("active")
    Boolean active;
    @SerializedName("serial_number")
    String serialNumber;
    transient Device device;

    public DataSourceImpl() {
    }

    protected DataSourceImpl(Parcel in) {
        super(in);
        hardwareVersion = in.readString();
        firmwareVersion = in.readString();
        advertisedName = in.readString();
        bluetoothDeviceAddress = in.readString();
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        serialNumber = in.readString();
        device = in.readParcelable(DeviceImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(hardwareVersion);
        dest.writeString(firmwareVersion);
        dest.writeString(advertisedName);
        dest.writeString(bluetoothDeviceAddress);
        dest.writeValue(active);
        dest.writeString(serialNumber);
        dest.writeParcelable(device, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EntityRef<DataSource> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null || self.getHref() == null ? null : new LinkEntityRef<DataSource>(self.getId(), self.getHref());
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getAdvertisedName() {
        return advertisedName;
    }

    public String getBluetoothDeviceAddress() {
        return bluetoothDeviceAddress;
    }

    public static final Parcelable.Creator<DataSourceImpl> CREATOR = new Parcelable.Creator<DataSourceImpl>() {
        @Override
        public DataSourceImpl createFromParcel(Parcel source) {
            return new DataSourceImpl(source);
        }

        @Override
        public DataSourceImpl[] newArray(int size) {
            return new DataSourceImpl[size];
        }
    };
}
