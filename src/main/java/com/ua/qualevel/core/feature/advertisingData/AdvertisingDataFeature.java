package com.ua.qualevel.core.feature.advertisingData;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Reads the advertising data payload of an Atlas device over the connection.
 */
public interface AdvertisingDataFeature extends BleDeviceFeature {

    void getAdvertisingData(AdvertisingDataReadCallback callback);
}
