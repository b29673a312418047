package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum to represent the different user profile fields used to personalize the app experience.
 */
public enum UserPersonalizationField {
    /**
     * Constant order fixes the order of getEntries() below.
     */
    HEIGHT,
    WEIGHT;

    /**
     * Cached once from values() and shared by all callers.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserPersonalizationField> getEntries() {
        return $ENTRIES;
    }
}
