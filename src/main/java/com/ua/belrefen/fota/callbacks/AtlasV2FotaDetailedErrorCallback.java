package com.ua.belrefen.fota.callbacks;

/**
 * Result of reading the detailed error code of a failed FOTA operation (-1 when unreadable).
 */
public interface AtlasV2FotaDetailedErrorCallback {
    void onDetailedErrorRead(byte errorCode, Exception exception);
}
