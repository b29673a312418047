package com.velvadex.android.auth.login

import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import javax.inject.Inject

/**
 * Signs a member in with their email address and password: the identity service checks them and
 * opens the session, then the member's account is fetched from the server, which makes it the
 * app's current user, and the analytics are given the member's properties. Runs off the main
 * thread; a fresh process is taken for each attempt.
 */
class UserLoginProcess @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userManager: UserManager,
    private val userAnalyticsProcess: UserAnalyticsProcess,
) {

    /**
     * A failure (wrong credentials, no connection, an account the server does not answer for) is
     * returned as a failed result carrying its exception, not thrown.
     */
    fun process(email: String, password: String): UserLoginResult =
        try {
            authenticationManager.login(email, password)
            val user = userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
            userAnalyticsProcess.updateUserAnalyticsForUser(user)
            UserLoginResult(true)
        } catch (e: UaException) {
            MmfLogger.error(UserLoginProcess::class.java, "Login failed", e)
            UserLoginResult(false, e)
        }
}
