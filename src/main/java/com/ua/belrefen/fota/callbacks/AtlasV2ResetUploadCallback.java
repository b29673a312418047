package com.ua.belrefen.fota.callbacks;

/**
 * Result of asking the pod to forget a partial upload.
 */
public interface AtlasV2ResetUploadCallback {
    void onUploadReset(Exception exception);
}
