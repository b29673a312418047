/*
 * Names the two save flows, NORMAL and GYM_WORKOUTS, and returns them from getEntries as a list
 * built once when the enum loads.
 */
package com.velvadex.android.record.finish;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordSaveFlow {
    NORMAL,
    GYM_WORKOUTS;

    private static final EnumEntries ENTRIES;

    public static EnumEntries<RecordSaveFlow> getEntries() {
        return ENTRIES;
    }
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
