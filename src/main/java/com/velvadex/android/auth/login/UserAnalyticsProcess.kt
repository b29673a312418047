/*
 * Refreshes premium status and then user analytics for one user on an IO coroutine, so the
 * analytics properties are built after the premium fetch returns.
 */
package com.velvadex.android.auth.login

import com.velvadex.android.premium.PremiumStatusProcess
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserAnalyticsProcess @Inject constructor(
    private val updateUserAnalyticsProcess: UpdateUserAnalyticsProcess,
    private val premiumStatusProcess: PremiumStatusProcess
) {
    /**
     * Each call creates its own scope and returns the Job, so a caller can wait on it or cancel
     * it.
     */
    fun updateUserAnalyticsForUser(user: User): Job = CoroutineScope(Dispatchers.IO).launch {
        premiumStatusProcess.fetchPremiumStatus(user)
        updateUserAnalyticsProcess.process(user)
    }
}
