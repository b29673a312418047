package com.velvadex.android.auth.login

import com.ua.zenvenix.UaException
import com.ua.zenvenix.user.User

/**
 * The outcome of signing in or creating an account. A failure carries the exception that ended
 * it. A success may still need more from the member: reconcileUser is then the account as found,
 * to be completed (with the country of reconcileLocationISO) before the session is used;
 * createdUser is the account a sign-up made.
 */
class UserLoginResult @JvmOverloads constructor(
    val isSuccess: Boolean,
    val uaException: UaException? = null
) {
    var reconcileUser: User? = null
    var reconcileLocationISO: String? = null
    var createdUser: User? = null
}
