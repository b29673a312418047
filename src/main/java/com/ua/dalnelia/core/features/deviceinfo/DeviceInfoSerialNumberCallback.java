package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/** Receives a Device Information value and where it was read from. */
public interface DeviceInfoSerialNumberCallback {
    void onSerialNumberRead(String serialNumber, DeviceReadInformation readInformation);
}
