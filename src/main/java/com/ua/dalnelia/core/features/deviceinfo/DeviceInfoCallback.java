package com.ua.dalnelia.core.features.deviceinfo;

/** Receives every Device Information value of a full read. */
public interface DeviceInfoCallback extends DeviceInfoFirmwareRevisionCallback, DeviceInfoHardwareRevisionCallback, DeviceInfoIeeeRegCertDataCallback, DeviceInfoManufacturerNameCallback, DeviceInfoModelNumberCallback, DeviceInfoPnpIdCallback, DeviceInfoSerialNumberCallback, DeviceInfoSoftwareRevisionCallback, DeviceInfoSystemIdCallback {
}
