package com.ua.belrefen.fota.callbacks;

/**
 * Result of reading the version of the FOTA profile the pod runs.
 */
public interface AtlasV2FotaProfileVersionCallback {
    void onProfileVersionRead(int major, int minor, Exception exception);
}
