package com.velvadex.android.activity.login.viewmodel

/**
 * Where a sign-in stands, as the login screen shows it: under way, done, failed (for an unknown
 * reason, for wrong credentials, the first wrong try, no connection), or refused before it was
 * sent because a field is blank.
 */
enum class LoginState {
    IN_FLIGHT,
    SUCCESS,
    ERROR,
    ERROR_CREDS,
    RETYPE_CREDS,
    NO_INTERNET,
    BOTH_INVALID,
    INVALID_EMAIL,
    INVALID_PASSWORD,
}
