package com.velvadex.android.device.atlas;

import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;

/**
 * Told a connected shoe's firmware update state, or the exception that kept it from being found.
 */
public interface AtlasShoeUpdateStateCallback {

    void onUpdateStateRetrieved(AtlasFirmwareUpdateState state, Exception exception);
}
