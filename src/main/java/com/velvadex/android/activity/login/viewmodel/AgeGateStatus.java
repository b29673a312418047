package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the personalization screen's check of the member's age against their country's age gate
 * stands.
 */
public enum AgeGateStatus {
    LOADING,
    /**
     * The member is old enough.
     */
    SUCCESS,
    /**
     * The member is younger than the age gate lets in.
     */
    FAILED,
    /**
     * The age gate could not be decided.
     */
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AgeGateStatus> getEntries() {
        return $ENTRIES;
    }
}
