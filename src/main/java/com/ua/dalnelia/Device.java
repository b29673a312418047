package com.ua.dalnelia;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device the SDK knows: its address (the identifier), name, platform type, serial number and the
 * scan record it was last seen with. Subclasses make the connection that fits the device.
 */
public abstract class Device implements Parcelable {

    private String address;
    private String name;
    private int type;
    private String serialNumber;
    private byte[] scanRecord;

    protected Device(String address, String name, int type) {
        this.address = address;
        this.name = name;
        this.type = type;
    }

    protected Device(Parcel source) {
        this.address = source.readString();
        this.name = source.readString();
        this.type = source.readInt();
        this.serialNumber = source.readString();
        this.scanRecord = source.createByteArray();
    }

    /**
     * Opens a connection to this device with the given settings.
     */
    public abstract DeviceConnection connect(DeviceConnectionSettings settings);

    public String getAddress() {
        return address;
    }

    protected void setAddress(String address) {
        this.address = address;
    }

    /** The identifier a device is remembered by: its address. */
    public String getIdentifier() {
        return address;
    }

    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(serialNumber);
        dest.writeByteArray(scanRecord);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device other = (Device) o;
        return address != null ? address.equals(other.address) : other.address == null;
    }

    @Override
    public int hashCode() {
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", address=" + address + ", type=" + type + "}";
    }
}
