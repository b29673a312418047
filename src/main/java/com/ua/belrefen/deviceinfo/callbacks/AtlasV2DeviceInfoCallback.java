/*
 * Receives the raw file-download notification and indication payloads that the device info feature
 * delivers.
 */
package com.ua.belrefen.deviceinfo.callbacks;

public interface AtlasV2DeviceInfoCallback {
    void onFileDownloadNotificationReceived(byte[] value);
    void onFileDownloadIndicationReceived(byte[] value);
}
