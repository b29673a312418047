package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Told when a firmware update is available for a shoe.
 */
public interface AtlasShoeFirmwareUpdateCallback {

    void onFirmwareUpdate(AtlasShoeData atlasShoeData);
}
