/*
 * Enumerates the seven states an account can take; declaration order fixes each ordinal.
 */
package com.fennora.identity.sdk.model;

public enum  UacfAccountStatus {
    PROVISIONAL, ENABLED, DISABLED, CLOSED, LOCKED, MERGED, PASSWORD_CHANGE_REQUIRED;
}
