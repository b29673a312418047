/*
 * Enumerates the kinds of photo upload failure, with UNKNOWN for any other case.
 */
package com.velvadex.android.workout.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkoutPhotoUploadFailureType {
    LIMIT_REACHED,
    MISSING_IMAGE,
    MULTIPLE_IMAGES_PROVIDED,
    MISSING_MULTIPART_DATA,
    INVALID_MEDIA,
    TRANSIENT_NETWORK,
    UNKNOWN;

    /**
     * Built once from values() and returned by getEntries, so callers get a fixed list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WorkoutPhotoUploadFailureType> getEntries() {
        return $ENTRIES;
    }
}
