/*
 * Lists the sign-up validation failures, each carrying a fixed string key read through
 * getAnalyticsKey. Keys are not unique: the required and too-long errors for each name share one
 * key.
 */
package com.velvadex.android.activity.login.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents specific validation errors that can occur during onboarding sign up.
 */
public enum SignUpValidationError {
    EMAIL_REQUIRED("invalid_email"),
    FIRST_NAME_REQUIRED("first_name_error"),
    LAST_NAME_REQUIRED("last_name_error"),
    BIRTHDATE_REQUIRED("birthdate_blank"),
    GENDER_REQUIRED("gender_blank"),
    PASSWORD_REQUIRED("pw_too_short"),
    /**
     * Shares its key with FIRST_NAME_REQUIRED, so a lookup by key alone cannot tell the two apart.
     */
    FIRST_NAME_TOO_LONG("first_name_error"),
    LAST_NAME_TOO_LONG("last_name_error"),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String analyticsKey;

    SignUpValidationError(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public static EnumEntries<SignUpValidationError> getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsKey() {
        return analyticsKey;
    }
}
