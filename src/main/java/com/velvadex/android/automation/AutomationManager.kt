package com.velvadex.android.automation

import android.content.Intent
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Lets an automated test run start the app already signed in: the launcher hands over its intent,
 * and an access token found there seeds the session through [AuthenticationManager]. An intent
 * without the token changes nothing.
 */
@Singleton
class AutomationManager @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    dispatcherProvider: DispatcherProvider,
) {

    private val automationScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    fun configureAuthenticationTokenFromIntent(intent: Intent?) {
        val accessToken = intent?.getStringExtra(EXTRA_AUTOMATION_ACCESS_TOKEN)
        if (accessToken.isNullOrBlank()) {
            return
        }
        // The token is used once: a recreated launcher does not seed the session again.
        intent.removeExtra(EXTRA_AUTOMATION_ACCESS_TOKEN)
        // Seeding exchanges the token and fetches the user over the network, so it runs off the
        // main thread.
        automationScope.launch {
            try {
                authenticationManager.seedAuthenticationToken(accessToken)
            } catch (e: UaException) {
                MmfLogger.error(AutomationManager::class.java, "automation token was not accepted", e)
            }
        }
    }

    companion object {
        const val EXTRA_AUTOMATION_ACCESS_TOKEN = "automation_access_token"
    }
}
