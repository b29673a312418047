/*
 * Carries the result of a firmware download: a success flag, the downloaded file and the firmware
 * version it holds. The constructor stores all three and getters read them back.
 */
package com.velvadex.android.event.type;

import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersion;

import java.io.File;

/**
 * Carries the result of an Atlas firmware file download
 */
public class AtlasFirmwareDownloadedEvent {
    private boolean success;
    private File firmwareFile;
    private DeviceFirmwareVersion deviceFirmwareVersion;

    /**
     * No argument is checked, so the file or version may be null.
     */
    public AtlasFirmwareDownloadedEvent(boolean success, File firmwareFile, DeviceFirmwareVersion deviceFirmwareVersion) {
        this.success = success;
        this.firmwareFile = firmwareFile;
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public boolean isSuccess() {
        return success;
    }

    public File getFirmwareFile() {
        return firmwareFile;
    }

    public DeviceFirmwareVersion getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }
}
