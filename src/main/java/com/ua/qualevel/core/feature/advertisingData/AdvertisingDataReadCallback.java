package com.ua.qualevel.core.feature.advertisingData;

/**
 * Result of reading the advertising data payload an Atlas device broadcasts.
 */
public interface AdvertisingDataReadCallback {
    void onReadAdvertisingData(byte[] advertisementDataPayload, Exception exception);
}
