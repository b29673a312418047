/*
 * Lets a filter row report its position and edited model to the owner of the slots.
 */
package com.ua.qualevel.ui.debugtool.deviceAddressFilter;

import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;

interface AtlasShoeFilterUpdateCallback {
    void onAtlasDebugDeviceModelUpdated(int position, AtlasFilteredDeviceModel atlasFilteredDeviceModel);
}
