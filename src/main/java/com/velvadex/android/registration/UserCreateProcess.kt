package com.velvadex.android.registration

import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionConverter
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import io.uacf.core.api.UacfApiException
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk
import javax.inject.Inject

/**
 * Creates the member's account from what sign-up collected: the identity service makes the account
 * for the email and password (or signs in to the one it already has for them), the member is signed
 * in, and the profile sign-up built is saved as their user. Runs off the main thread.
 */
class UserCreateProcess @Inject constructor(
    private val uacfUserSessionIdentitySdk: UacfUserSessionIdentitySdk,
    private val userLoginProcess: UserLoginProcess,
    private val userManager: UserManager,
) {

    /**
     * @param isoCode the country whose consents the member gave.
     * @return a success whose createdUser is the saved user, or a failure with its exception.
     */
    fun process(user: User?, email: String?, password: String?, isoCode: String?): UserLoginResult {
        if (user == null || email.isNullOrEmpty() || password.isNullOrEmpty()) {
            return UserLoginResult(false, UaException("Sign-up is missing the user, email or password"))
        }
        try {
            uacfUserSessionIdentitySdk.v2LoginAndCreateAccountIfNeeded(email, password)
        } catch (e: UacfApiException) {
            MmfLogger.error(UserCreateProcess::class.java, "Account creation failed for consent location $isoCode", e)
            return UserLoginResult(false, UaExceptionConverter.convert(e))
        }
        val login = userLoginProcess.process(email, password)
        if (!login.isSuccess) {
            return login
        }
        return try {
            val result = UserLoginResult(true)
            // The profile is saved over the account the server holds for the member just signed in.
            user.id = userManager.currentUser?.id
            result.createdUser = userManager.updateUser(user)
            result
        } catch (e: UaException) {
            UserLoginResult(false, e)
        }
    }
}
