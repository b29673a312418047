package com.ua.dalnelia.core.features.deviceinfo;

import com.ua.dalnelia.DeviceReadInformation;

/** Receives a Device Information value and where it was read from. */
public interface DeviceInfoIeeeRegCertDataCallback {
    void onIeeeRegCertDataListRead(IeeeRegCertDataList ieeeRegCertDataList, DeviceReadInformation readInformation);
}
