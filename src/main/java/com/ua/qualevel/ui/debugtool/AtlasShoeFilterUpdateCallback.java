/*
 * Lets a row holder report a rebuilt device model for its adapter position.
 */
package com.ua.qualevel.ui.debugtool;

import com.ua.qualevel.core.debugtool.AtlasDebugDeviceModel;

interface AtlasShoeFilterUpdateCallback {

    void onAtlasDebugDeviceModelUpdated(int position, AtlasDebugDeviceModel atlasDebugDeviceModel);
}
