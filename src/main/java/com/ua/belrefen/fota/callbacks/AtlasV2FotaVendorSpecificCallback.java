package com.ua.belrefen.fota.callbacks;

/**
 * Result of reading the vendor specific information of the FOTA service.
 */
public interface AtlasV2FotaVendorSpecificCallback {
    void onVendorSpecificDataRead(byte[] data, Exception exception);
}
