package com.velvadex.android.activity.login.viewmodel

/**
 * Where a password reset stands: refused before it was sent (no or no valid email), under way,
 * done (whatever the server answered), or not sent for want of a connection.
 */
enum class ForgotPasswordState {
    INVALID_EMAIL,
    IN_FLIGHT,
    COMPLETE,
    NO_NETWORK,
}
