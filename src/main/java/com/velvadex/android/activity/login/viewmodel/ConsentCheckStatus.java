package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the personalization screen's check for required consents the member has not accepted
 * stands.
 */
public enum ConsentCheckStatus {
    LOADING,
    ERROR,
    /**
     * Required consents are still to be accepted.
     */
    UNACCEPTED_CONSENTS,
    /**
     * Nothing is left to accept: the account can be made.
     */
    NO_UNACCEPTED_CONSENTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConsentCheckStatus> getEntries() {
        return $ENTRIES;
    }
}
