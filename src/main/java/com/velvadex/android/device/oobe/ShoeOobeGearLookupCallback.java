package com.velvadex.android.device.oobe;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Receives the result of {@link ShoeOobeGearCallback#lookUpGearModel}: the gear's names, image
 * and id, or null when no gear matches or the fetch failed.
 */
public interface ShoeOobeGearLookupCallback {
    void onGearLookup(AtlasShoeData shoeData);
}
