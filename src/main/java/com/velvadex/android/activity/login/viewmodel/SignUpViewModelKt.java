/*
 * Private sign-up limits: 30-character names, 6-character passwords, and a name character pattern.
 */
package com.velvadex.android.activity.login.viewmodel;

public final class SignUpViewModelKt {
    private static final String GCM_LOCATION_SIGNUP = "SIGNUP";
    private static final int NAME_CHAR_LIMIT = 30;
    private static final String NAME_REGEX_PATTERN = "^[\\p{Alpha}\\-'. ]+";
    private static final int PASSWORD_MIN_LENGTH = 6;
}
