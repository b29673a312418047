/*
 * Signals that the file download command has been sent to the device.
 */
package com.ua.belrefen.deviceinfo.callbacks;

public interface AtlasV2FileDownloadRequestedCallback {
    void onFileDownloadRequested();
}
