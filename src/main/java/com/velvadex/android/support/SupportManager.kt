package com.velvadex.android.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import zendesk.android.Zendesk

/**
 * Opens customer support: Zendesk messaging with the given tags once the user is signed in to it,
 * otherwise the support request form in the browser.
 */
@Singleton
class SupportManager @Inject constructor(
    private val zendeskMessagingAuthTaskProvider: Provider<ZendeskMessagingAuthTask>,
    private val analyticsManager: AnalyticsManager,
    dispatcherProvider: DispatcherProvider
) {

    private val mainScope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    /**
     * @param activity the screen to open support from; nothing happens without one
     * @param tags the conversation tags that route the request (for example "android_atlas")
     */
    fun showSupportScreen(activity: Activity?, tags: Array<String>?) {
        if (activity == null) return
        analyticsManager.trackContactSupportTapped(tags?.firstOrNull())
        openMessagingOrForm(activity, tags)
    }

    /**
     * Opens the support chatbot (Zendesk messaging, or the request form when the user cannot be
     * signed in to it) from the screen named for analytics, the first tag's when none is given.
     */
    fun showSupportChatbotScreen(activity: Activity?, tags: Array<String>?, screenName: String?) {
        if (activity == null) return
        analyticsManager.trackContactSupportTapped(screenName ?: tags?.firstOrNull())
        openMessagingOrForm(activity, tags)
    }

    private fun openMessagingOrForm(activity: Activity, tags: Array<String>?) {
        val activityRef = WeakReference(activity)
        zendeskMessagingAuthTaskProvider.get()
            .addCallback(object : ZendeskMessagingAuthTask.ZendeskMessagingAuthCallback {
                override fun onAuthenticationResult(success: Boolean) {
                    mainScope.launch {
                        val current = activityRef.get() ?: return@launch
                        if (current.isFinishing) return@launch
                        if (success) {
                            showMessaging(current, tags)
                        } else {
                            showSupportRequestForm(current)
                        }
                    }
                }
            })
            .execute(null)
    }

    private fun showMessaging(activity: Activity, tags: Array<String>?) {
        val messaging = Zendesk.getInstance().messaging
        messaging.setConversationTags(tags?.toList() ?: emptyList())
        messaging.showMessaging(activity)
    }

    private fun showSupportRequestForm(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_REQUEST_URL)))
        } catch (e: ActivityNotFoundException) {
            MmfLogger.error(SupportManager::class.java, "No browser to open support", e)
        }
    }

    companion object {
        const val SUPPORT_REQUEST_URL = "https://help.velvadex.com/hc/en-us/requests/new"
    }
}
