/*
 * Receives the AtlasShoe found by AtlasOobeGearCallback.lookUpGearModel.
 */
package com.ua.qualevel.ui.oobe.gear;

import com.ua.qualevel.control.shoehome.AtlasShoe;

public interface AtlasOobeGearLookupCallback {
    void onGearLookup(AtlasShoe atlasShoe);
}
