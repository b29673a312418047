/*
 * Account states of a user; UacfUser maps internal statuses onto these by name.
 */
package io.uacf.identity.sdk.model;

public enum UacfUserStatus {
    PROVISIONAL,
    ENABLED,
    DISABLED,
    CLOSED,
    LOCKED,
    MERGED,
    PENDING_VERIFICATION,
    PASSWORD_CHANGE_REQUIRED,
    UNKNOWN;
}
