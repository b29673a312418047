package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

import java.io.InputStream;

public interface DeviceFirmwareManager {

    /** The firmware versions the server offers a device at a given current version. */
    DeviceFirmwareVersionList fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref) throws UaException;

    Request fetchDeviceFirmwareVersions(DeviceFirmwareVersionListRef ref, FetchCallback<DeviceFirmwareVersionList> callback);

    /** Whether downloaded firmware matches the SHA-1 checksum of its version. */
    boolean verifyChecksum(InputStream rawData, DeviceFirmwareVersion version) throws UaException;
}
