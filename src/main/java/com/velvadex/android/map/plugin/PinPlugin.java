/*
 * Map plugin that restyles its pin to match a POI type.
 */
package com.velvadex.android.map.plugin;

import androidx.annotation.NonNull;

import com.velvadex.android.common.poi.PoiType;

public interface PinPlugin extends MapPlugin {

    void updatePoiType(@NonNull PoiType type);
}
