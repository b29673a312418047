package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.DeviceReadConfiguration;

import java.util.List;
import java.util.UUID;

/** The Device Information service of a connected device. */
public interface DeviceInfoFeature extends BleDeviceFeature {
    void getDeviceInfo(DeviceReadConfiguration configuration, DeviceInfoCallback callback);

    List<UUID> getRequiredCharacteristicUuids();

    void readFirmwareRevision(DeviceReadConfiguration configuration, DeviceInfoFirmwareRevisionCallback callback);
    void readHardwareRevision(DeviceReadConfiguration configuration, DeviceInfoHardwareRevisionCallback callback);
    void readIeeeRegCertDataList(DeviceReadConfiguration configuration, DeviceInfoIeeeRegCertDataCallback callback);
    void readManufacturersName(DeviceReadConfiguration configuration, DeviceInfoManufacturerNameCallback callback);
    void readModelNumber(DeviceReadConfiguration configuration, DeviceInfoModelNumberCallback callback);
    void readPnpId(DeviceReadConfiguration configuration, DeviceInfoPnpIdCallback callback);
    void readSerialNumber(DeviceReadConfiguration configuration, DeviceInfoSerialNumberCallback callback);
    void readSoftwareRevision(DeviceReadConfiguration configuration, DeviceInfoSoftwareRevisionCallback callback);
    void readSystemId(DeviceReadConfiguration configuration, DeviceInfoSystemIdCallback callback);
}
