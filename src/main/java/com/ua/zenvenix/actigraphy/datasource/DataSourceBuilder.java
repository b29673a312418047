package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.device.Device;
import com.ua.zenvenix.internal.Link;

/**
 * Builds a data source to send to the server; {@link #setRef} names the one it replaces.
 */
public class DataSourceBuilder {

    private String hardwareVersion;
    private String firmwareVersion;
    private String advertisedName;
    private String bluetoothDeviceAddress;
    private Reference ref;
    private Boolean active;
    private String serialNumber;
    private Device device;

    public DataSourceBuilder setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
        return this;
    }

    public DataSourceBuilder setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public DataSourceBuilder setAdvertisedName(String advertisedName) {
        this.advertisedName = advertisedName;
        return this;
    }

    public DataSourceBuilder setBluetoothDeviceAddress(String bluetoothDeviceAddress) {
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        return this;
    }

    public DataSourceBuilder setRef(Reference ref) {
        this.ref = ref;
        return this;
    }

    public DataSource build() {
        DataSourceImpl dataSource = new DataSourceImpl();
        dataSource.hardwareVersion = hardwareVersion;
        dataSource.firmwareVersion = firmwareVersion;
        dataSource.advertisedName = advertisedName;
        dataSource.bluetoothDeviceAddress = bluetoothDeviceAddress;
        dataSource.active = active;
        dataSource.serialNumber = serialNumber;
        dataSource.device = device;
        if (ref != null) {
            dataSource.setLink(DataSourceImpl.LINK_SELF, new Link(ref.getHref(), ref.getId()));
        }
        return dataSource;
    }

    public DataSourceBuilder() {
    }

    /** A builder holding a copy of the data source's fields and its reference. */
    public DataSourceBuilder(DataSource dataSource) {
        DataSourceImpl source = (DataSourceImpl) dataSource;
        hardwareVersion = source.hardwareVersion;
        firmwareVersion = source.firmwareVersion;
        advertisedName = source.advertisedName;
        bluetoothDeviceAddress = source.bluetoothDeviceAddress;
        active = source.active;
        serialNumber = source.serialNumber;
        device = source.device;
        ref = source.getRef();
    }

    public DataSourceBuilder setActive(boolean active) {
        this.active = active;
        return this;
    }

    public DataSourceBuilder setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public DataSourceBuilder setDevice(Device device) {
        this.device = device;
        return this;
    }
}
