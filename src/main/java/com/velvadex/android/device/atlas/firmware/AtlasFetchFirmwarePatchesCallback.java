package com.velvadex.android.device.atlas.firmware;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;

/**
 * Told a shoe's firmware patches, or the exception that kept them from being fetched.
 */
public interface AtlasFetchFirmwarePatchesCallback {

    void onFetchFirmwarePatches(ShoeFirmwareUpdateData firmwareUpdateData, Exception exception);
}
