package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where sign-up's check of the typed email stands, as the sign-up screen handles it.
 */
public enum ExistingUserStatus {
    /**
     * The check is under way.
     */
    IN_PROGRESS,
    /**
     * The email is free: sign-up goes on.
     */
    SUCCESS,
    /**
     * The email has an account, and the typed password signed in to it.
     */
    EMAIL_IN_USE_SIGNED_IN,
    /**
     * The email has an account that the typed password does not sign in to.
     */
    EMAIL_IN_USE,
    /**
     * The member came through a social network's sign-in.
     */
    ATTEMPTED_WITH_SOCIAL,
    /**
     * The check failed.
     */
    NETWORK_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExistingUserStatus> getEntries() {
        return $ENTRIES;
    }
}
