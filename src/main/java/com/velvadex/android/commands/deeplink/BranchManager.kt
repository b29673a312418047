package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import io.branch.referral.util.BranchEvent
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's events for Branch, the attribution and deep-link service: the premium upgrade screens
 * report that they were viewed, with the screen and the entry point that led there. Events are
 * sent off the main thread and only while a network is up.
 */
@Singleton
class BranchManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider,
    private val connectivityManager: ConnectivityManager,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    fun trackPremiumUpgradeViewed(context: Context?, screenName: String, entryPoint: String?) {
        val appContext = context?.applicationContext ?: return
        if (connectivityManager.activeNetwork == null) {
            MmfLogger.info(BranchManager::class.java, "offline, $EVENT_PREMIUM_UPGRADE_VIEWED not sent")
            return
        }
        val event = BranchEvent(EVENT_PREMIUM_UPGRADE_VIEWED)
            .addCustomDataProperty(KEY_SCREEN_NAME, screenName)
        entryPoint?.let { event.addCustomDataProperty(KEY_ENTRY_POINT, it) }
        scope.launch {
            val sent = runCatching { event.logEvent(appContext) }.getOrDefault(false)
            if (!sent) {
                MmfLogger.warn(BranchManager::class.java, "$EVENT_PREMIUM_UPGRADE_VIEWED not accepted by Branch")
            }
        }
    }

    /** Offers the routine's name and sets, as text, to the apps that share. */
    fun shareWorkoutRoutine(context: Context?, template: UacfFitnessSessionTemplate) {
        val activityContext = context ?: return
        val text = listOfNotNull(template.name, template.getRoutineDescription().takeIf { it.isNotBlank() }).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activityContext.startActivity(Intent.createChooser(send, template.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val EVENT_PREMIUM_UPGRADE_VIEWED = "premium_upgrade_viewed"
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_ENTRY_POINT = "entry_point"
    }
}
