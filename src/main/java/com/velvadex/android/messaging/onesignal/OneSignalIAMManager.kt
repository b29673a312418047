package com.velvadex.android.messaging.onesignal

import android.content.Intent
import android.net.Uri

import com.velvadex.android.activity.core.ExternalActivityLaunchManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.core.coroutines.DispatcherProvider
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent
import com.onesignal.inAppMessages.InAppMessageActionUrlType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Manager for OneSignal In-App Messaging (IAM) interstitials.
 * 
 * OneSignal IAMs are paused by default and only resumed on demand.
 * 
 * Features:
 * - Pauses OneSignal IAMs on initialization
 * - Resumes IAMs on demand with 2-second auto-pause timer
 * - Flow-based API for resume window completion
 */
@Singleton
class OneSignalIAMManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    @BaseApplicationQualifier private val context: BaseApplication,
    private val externalActivityLaunchManager: ExternalActivityLaunchManager,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later resume timers
     * and emits still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())
    private var resumeJob: Job? = null
    private var messageDisplayedDuringResume = false
    
    // SharedFlow to emit events when the resume window completes (after auto-pause)
    private val _resumeWindowComplete = MutableSharedFlow<Unit>()
    /**
     * Read-only view; emissions come only from this class.
     */
    val resumeWindowComplete: SharedFlow<Unit> = _resumeWindowComplete.asSharedFlow()
    
    companion object {
        private const val MMF_SCHEME = "mmapps"
    }
    
    /**
     * Initialize OneSignal IAM manager and ensure IAMs are paused by default.
     */
    fun initialize() {
        // Set up click handler to track when interstitials are tapped
        OneSignal.InAppMessages.addClickListener(object : IInAppMessageClickListener {
            override fun onClick(event: IInAppMessageClickEvent) {
                trackInAppMessageTapped(event)
                handleClickAction(event)
            }
        })
        
        // Set up lifecycle listener to track when interstitials are viewed and pause manager immediately when dismissed
        OneSignal.InAppMessages.addLifecycleListener(object : IInAppMessageLifecycleListener {
            override fun onWillDisplay(event: IInAppMessageWillDisplayEvent) {
                val messageId = event.message.messageId
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM will display: $messageId")
                // Mark that we've displayed a message during this resume window
                messageDisplayedDuringResume = true
                // Cancel the resume timer since we have a message
                resumeJob?.cancel()
                resumeJob = null
            }
            
            override fun onDidDisplay(event: IInAppMessageDidDisplayEvent) {
                trackInAppMessageViewed(event.message.messageId)
            }
            
            override fun onWillDismiss(event: IInAppMessageWillDismissEvent) {
                val messageId = event.message.messageId
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM will dismiss: $messageId - pausing IAMs")
                // Pause immediately when dismissal starts
                pauseInAppMessages()
                // Emit event after pausing
                scope.launch {
                    _resumeWindowComplete.emit(Unit)
                }
            }
            
            override fun onDidDismiss(event: IInAppMessageDidDismissEvent) {
                val messageId = event.message.messageId
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM dismissed: $messageId")
            }
        })
        
        // Pause IAMs by default on initialization
        pauseInAppMessages()
    }
    
    /**
     * Pause OneSignal in-app messages.
     * Cancels any active resume timer.
     */
    fun pauseInAppMessages() {
        resumeJob?.cancel()
        resumeJob = null
        // Cancel before pausing so a pending timer cannot emit a stale completion after this
        // explicit pause.
        OneSignal.InAppMessages.paused = true
    }
    
    /**
     * Resume OneSignal in-app messages for a 2-second window.
     * After 2 seconds, IAMs will be paused again if no message was displayed.
     * If a new message displays during the window, IAMs will not be paused.
     */
    fun resumeInAppMessages() {
        // A second call restarts the full 2000 ms window rather than stacking timers; the earlier
        // job is cancelled before its setPaused(true) can run.
        resumeJob?.cancel()
        // Reset before unpausing so a display from an earlier window cannot keep this window open.
        messageDisplayedDuringResume = false
        OneSignal.InAppMessages.paused = false
        MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAMs resumed - 2 second window started")
        resumeJob = scope.launch {
            // Holds IAMs open for 2000 ms; if onWillDisplay runs first it cancels this job, so the
            // body never reaches the flag check. The flag check only matters if the cancel misses
            // the window.
            delay(2000)
            if (messageDisplayedDuringResume) {
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAMs remain unpaused - message was displayed")
            } else {
                OneSignal.InAppMessages.paused = true
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAMs paused - no message displayed within 1 second")
                // Collectors get exactly one completion signal per window: here when nothing
                // displayed, or from onWillDismiss when a message was shown.
                _resumeWindowComplete.emit(Unit)
            }
            // Cleared at the end of the job so a later pauseInAppMessages does not cancel a
            // finished job.
            resumeJob = null
        }
    }
    
    private fun handleClickAction(event: IInAppMessageClickEvent) {
        val actionId = event.result.actionId
        val url = event.result.url
        val urlTarget = event.result.urlTarget
        
        // Null or unknown targets go to the else branch and only log.
        when (urlTarget) {
            InAppMessageActionUrlType.IN_APP_WEBVIEW -> {
                if (url != null) {
                    handleDeepLinkOrOpenExternally(url)
                } else {
                    MmfLogger.warn(OneSignalIAMManager::class.java, "🔔 IN_APP_WEBVIEW target but no URL provided")
                }
            }
            InAppMessageActionUrlType.BROWSER -> {
                if (actionId != null && actionId.isNotEmpty()) {
                    handleDeepLinkOrOpenExternally(actionId)
                } else if (url != null) {
                    openUrlExternally(url)
                } else {
                    MmfLogger.warn(OneSignalIAMManager::class.java, "🔔 BROWSER target but no URL provided")
                }
            }

            else -> {
                // Any other target (or none) has no external URL to open
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM clicked with no external URL target: $urlTarget")
            }
        }
    }
    
    private fun handleDeepLinkOrOpenExternally(url: String) {
        MmfLogger.info(OneSignalIAMManager::class.java, "🔔 Handling URL: $url")
        
        // Check if it's an internal MMF deep link (mmapps://)
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        
        // Case-insensitive compare; a null scheme, as in a relative URL, never matches and goes to
        // the browser.
        if (MMF_SCHEME.equals(scheme, ignoreCase = true)) {
            // Internal MMF deep link - launch HostActivity with deep link handling
            MmfLogger.info(OneSignalIAMManager::class.java, "🔔 Internal MMF deep link detected, launching HostActivity: $url")
            launchHostActivityWithDeepLink(uri)
        } else {
            // External web URL - open in system browser
            MmfLogger.info(OneSignalIAMManager::class.java, "🔔 URL is not an MMF deep link (scheme: $scheme) - opening externally: $url")
            openUrlExternally(url)
        }
    }
    
    private fun launchHostActivityWithDeepLink(uri: Uri) {
        try {
            // Try to use the current activity context first
            val currentHostActivity = externalActivityLaunchManager.getCurrentHostActivity()
            
            // The explicit class pins the intent to HostActivity; the extras mark it as an in-app
            // deep link and repeat the URI as a string.
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setClass(context, HostActivity::class.java)
                putExtra("internal_deeplink", true)
                putExtra("deeplink", uri.toString())
            }
            
            // An activity context needs no NEW_TASK flag and keeps the launch in the current task.
            if (currentHostActivity != null) {
                // Use activity context
                currentHostActivity.startActivity(intent)
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 Launched HostActivity with deep link using activity context: $uri")
            } else {
                // No activity available - fall back to application context in a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                MmfLogger.info(OneSignalIAMManager::class.java, "🔔 Launched HostActivity with deep link using application context: $uri")
            }
        } catch (e: Exception) {
            // Any launch failure falls back to opening the same URI externally; that path catches
            // its own errors, so nothing reaches the SDK callback.
            MmfLogger.error(OneSignalIAMManager::class.java, "🔔 Error launching HostActivity with deep link: $uri", e)
            // Fallback: try to open in browser
            openUrlExternally(uri.toString())
        }
    }
    
    private fun openUrlExternally(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // Use FLAG_ACTIVITY_NEW_TASK since we're using application context
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            MmfLogger.info(OneSignalIAMManager::class.java, "🔔 Opened URL externally: $url")
        } catch (e: Exception) {
            // Covers cases such as no app handling the URI; the click is then only logged.
            MmfLogger.error(OneSignalIAMManager::class.java, "🔔 Error opening URL: $url", e)
        }
    }
    
    /**
     * Track when an in-app message interstitial is tapped
     */
    private fun trackInAppMessageTapped(event: IInAppMessageClickEvent) {
        val messageId = event.message.messageId
        val actionId = event.result.actionId
        val url = event.result.url
        // The enum name is sent, or "none" when there is no target.
        val urlTarget = event.result.urlTarget?.toString() ?: "none"
        val closingMessage = event.result.closingMessage
        
        MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM tapped: messageId=$messageId, actionId=$actionId, url=$url, urlTarget=$urlTarget, closingMessage=$closingMessage")
        
        // Track analytics event
        val analyticsAttrs = mutableMapOf<String, Any?>(
            "name" to messageId
        )
        // actionId and url are left out when null; urlTarget and closingMessage are always
        // present.
        if (actionId != null) {
            analyticsAttrs["actionId"] = actionId
        }
        if (url != null) {
            analyticsAttrs["url"] = url
        }
        analyticsAttrs["urlTarget"] = urlTarget
        analyticsAttrs["closingMessage"] = closingMessage
        
        analyticsManager.trackGenericEvent("onesignal_interstitial_tapped", analyticsAttrs)
    }
    
    /**
     * Track when an in-app message interstitial is viewed
     */
    private fun trackInAppMessageViewed(messageId: String?) {
        MmfLogger.info(OneSignalIAMManager::class.java, "🔔 OneSignal IAM viewed: $messageId")
        
        // Track analytics event
        val analyticsAttrs = mutableMapOf<String, Any?>(
            "name" to messageId
        )
        analyticsManager.trackGenericEvent("onesignal_interstitial_viewed", analyticsAttrs)
    }
}
