package com.velvadex.android.support

import android.app.Activity
import android.content.Intent
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManagerImpl
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Contact support: with no Zendesk messaging sign-in to be had (its auth service is out of
 * reach), the support request form opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class SupportManagerTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val dispatchers = object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun supportManager(): SupportManager {
        val analytics = AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
        }
        val userManager = UaSdkModule.provideUaProvider(app, "client", "secret", OkHttpClient(), null).userManager
        return SupportManager({
            ZendeskMessagingAuthTask(dispatchers).apply {
                zendeskAuthManager = ZendeskAuthManagerImpl(null, null)
                this.userManager = userManager
                rolloutManager = RolloutManager()
            }
        }, analytics, dispatchers)
    }

    @Test
    fun withoutMessagingSignInTheSupportRequestFormOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        supportManager().showSupportScreen(activity, arrayOf("android_atlas"))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(SupportManager.SUPPORT_REQUEST_URL, started.dataString)
    }

    @Test
    fun nothingOpensWithoutAnActivity() {
        supportManager().showSupportScreen(null, arrayOf("android_atlas"))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
