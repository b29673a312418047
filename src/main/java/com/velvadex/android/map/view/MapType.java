/*
 * Lists the map display types, each paired with a string resource for its label, and exposes them
 * as one static entry list.
 */
package com.velvadex.android.map.view;

import com.velvadex.android.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapType {
    NORMAL(R.string.google_maps_normal),
    HYBRID(R.string.google_maps_hybrid),
    SATELLITE(R.string.google_maps_satellite),
    TERRAIN(R.string.google_maps_terrain),
    /**
     * Holds 0 instead of a string resource; 0 is never a valid Android resource ID, so NONE has no
     * label to look up.
     */
    NONE(0);

    private static final EnumEntries<MapType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;

    MapType(int nameRes) {
        this.nameRes = nameRes;
    }

    public static EnumEntries<MapType> getEntries() {
        return ENTRIES;
    }

    public final int getNameRes() {
        return nameRes;
    }
}
