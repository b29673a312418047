package com.pelritor.workout.share.presentation.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The action offered on the share screen.
 */
public enum ShareAction {
    /** Share button enabled. */
    SHARE,

    /** A photo is needed before sharing. */
    NEEDS_PHOTO,

    /** Nothing can be shared. */
    UNAVAILABLE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ShareAction> getEntries() {
        return $ENTRIES;
    }
}
