package com.pelritor.workout.photos.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Canonical set of stat types supported by the photo composer stat chip system.
 */
public enum ComposerStatType {
    DISTANCE,
    DURATION,
    CALORIES,
    AVG_PACE,
    AVG_SPEED,
    AVG_CADENCE,
    AVG_HR,
    INTENSITY,
    MAP,
    /**
     * EMPTY is a regular member, so iterating entries includes it alongside the real stats.
     */
    EMPTY;

    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ComposerStatType> getEntries() {
        return $ENTRIES;
    }
}
