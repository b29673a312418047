package com.velvadex.android.activity.login.view

/**
 * How the member signs up on the sign-up screen; the screen's own form sets the email method.
 */
enum class SignUpMethod {
    EMAIL,
}
