/*
 * Lists nine user account states; ENTRIES is built once from values() at class load, and
 * getEntries returns that one shared list.
 */
package io.uacf.identity.internal.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserStatus {

    PROVISIONAL, ENABLED, DISABLED, CLOSED, LOCKED, MERGED, PENDING_VERIFICATION, PASSWORD_CHANGE_REQUIRED, UNKNOWN;

    private static final EnumEntries<UserStatus> ENTRIES = EnumEntriesKt.enumEntries(values());


    private UserStatus() {

    }

    public static EnumEntries<UserStatus> getEntries() {
        return ENTRIES;
    }
}
