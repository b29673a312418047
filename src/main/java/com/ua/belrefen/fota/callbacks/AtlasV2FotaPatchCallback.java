package com.ua.belrefen.fota.callbacks;

/**
 * Result of requesting the patch info of a container.
 */
public interface AtlasV2FotaPatchCallback {
    void onPatchInfoRequested(byte[] data, Exception exception);
}
