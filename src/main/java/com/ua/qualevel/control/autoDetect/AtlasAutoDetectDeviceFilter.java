/*
 * Narrows a wrapped DeviceFilter to BLE devices that are not remembered and whose scan data says
 * they are not user configured. isMatch runs a chain of checks and rejects a device at the first
 * one that fails, while the other DeviceFilter methods forward to the wrapped filter. Scan record
 * bytes are parsed through the given AtlasScanManager.
 */
package com.ua.qualevel.control.autoDetect;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.ble.BleDevice;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AtlasAutoDetectDeviceFilter implements DeviceFilter {

    private static final String TAG = "AtlasAutoDetectDeviceFilter";

    /**
     * Holds only addresses, so a remembered device is excluded by address alone, and duplicate
     * addresses in the input list collapse to one entry.
     */
    private Set<String> rememberedDeviceAddresses;
    private AtlasScanManager scanManager;
    private DeviceFilter deviceFilter;

    //---------------------------------------
    //region Construction
    //---------------------------------------
    public AtlasAutoDetectDeviceFilter(AtlasScanManager scanManager,
                                       DeviceFilter deviceFilter) {
        // With an empty remembered list, no device is excluded by address.
        this(scanManager, Collections.<Device>emptyList(), deviceFilter);
    }

    public AtlasAutoDetectDeviceFilter(AtlasScanManager scanManager,
                                       List<Device> rememberedDevices,
                                       DeviceFilter deviceFilter) {
        this.scanManager = scanManager;
        this.deviceFilter = deviceFilter;
        rememberedDeviceAddresses = new HashSet<String>(rememberedDevices.size());
        for (Device device : rememberedDevices) {
            rememberedDeviceAddresses.add(device.getAddress());
        }
    }


    public AtlasAutoDetectDeviceFilter(Parcel in) {
    }
    //endregion

    //---------------------------------------
    //region DeviceFilter
    //---------------------------------------
    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        // Required modules, BLE-only scanning and completion all come unchanged from the wrapped
        // filter.
        return deviceFilter.getRequiredModules();
    }

    @Override
    public boolean scanBleOnly() {
        return deviceFilter.scanBleOnly();
    }

    @Override
    public boolean isMatch(Device device) {
        // Each check returns false on failure, so the scan record is parsed only for BLE devices
        // that the wrapped filter accepts and that are not remembered.
        if (device == null) {
            return false;
        }

        if (!(device instanceof BleDevice)) {
            return false;
        }

        if (!deviceFilter.isMatch(device)) {
            return false;
        }

        if (rememberedDeviceAddresses.contains(device.getAddress())) {
            return false;
        }

        byte[] scanReport = device.getScanRecord();
        if (scanReport == null) {
            return false;
        }

        AtlasScanData scanResults = scanManager.readScanData(scanReport);
        // A null parse result from readScanData rejects the device, as a missing scan record does
        // above.
        if (scanResults == null) {
            return false;
        }
        // A device whose scan data reports isUserConfigured() as true is rejected even when every
        // earlier check passed.
        return !scanResults.isUserConfigured();
    }

    @Override
    public boolean isAllMatchesFound() {
        return deviceFilter.isAllMatchesFound();
    }
    //endregion

    //---------------------------------------
    //region Parcelable
    //---------------------------------------
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AtlasAutoDetectDeviceFilter> CREATOR = new Parcelable.Creator<AtlasAutoDetectDeviceFilter>() {
        @Override
        public AtlasAutoDetectDeviceFilter createFromParcel(Parcel in) {
            return new AtlasAutoDetectDeviceFilter(in);
        }

        @Override
        public AtlasAutoDetectDeviceFilter[] newArray(int size) {
            return new AtlasAutoDetectDeviceFilter[size];
        }
    };
    //endregion
}
