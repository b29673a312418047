package com.velvadex.android.registration

import com.ua.zenvenix.user.User
import io.uacf.core.api.UacfApiException

/**
 * What the check for an existing account found for the email sign-up was given: whether the
 * lookup worked (else its exception), whether the email is in use, and, when the typed password
 * signed in to that account and it needs more from the member, the account as found.
 */
class CheckExistingUserResult(var success: Boolean) {
    val isSuccess: Boolean
        get() = success

    var emailInUse: Boolean = false
    val isEmailInUse: Boolean
        get() = emailInUse

    var exception: UacfApiException? = null

    var reconcileUser: User? = null
}
