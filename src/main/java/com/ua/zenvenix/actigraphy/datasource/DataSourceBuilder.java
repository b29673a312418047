package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.Reference;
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
        if (ref != null) {
            dataSource.setLink(DataSourceImpl.LINK_SELF, new Link(ref.getHref(), ref.getId()));
        }
        return dataSource;
    }
}
