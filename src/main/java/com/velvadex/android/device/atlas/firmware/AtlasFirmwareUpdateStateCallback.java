package com.velvadex.android.device.atlas.firmware;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Told a shoe's firmware update state, or the exception that kept it from being found.
 */
public interface AtlasFirmwareUpdateStateCallback {

    void onGetFirmwareUpdateState(AtlasShoeData atlasShoeData, AtlasFirmwareUpdateState state, Exception exception);
}
