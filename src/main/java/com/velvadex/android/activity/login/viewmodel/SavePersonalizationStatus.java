package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the status of the attempt to save user personalization.
 */
public enum SavePersonalizationStatus {
    /**
     * User in GDPR country has not yet accepted data consent.
     */
    HAVE_NOT_ACCEPTED_GDPR,
    /**
     * Personalization was successfully saved for a United States user.
     */
    USA_SAVED_PERSONALIZATION,
    /**
     * GDPR user has accepted data consent and personalization was successfully saved.
     */
    GDPR_ACCEPTED_PERSONALIZATION,
    /**
     * User needs to grant location permission.
     */
    LOCATION_PERMISSION_NEEDED;

    /**
     * Built once from values(), so every getEntries() call shares the same immutable list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Exposes the cached entries; adding or reordering constants changes this list and any
     * ordinal-based use of it.
     */
    public static EnumEntries<SavePersonalizationStatus> getEntries() {
        return $ENTRIES;
    }
}
