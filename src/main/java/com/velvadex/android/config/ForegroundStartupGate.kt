/*
 * Runs the app's one-time startup work on the first foreground, guarded so that only the first
 * successful caller runs it. All dependencies are field-injected, so start must be called after
 * injection, or a lateinit access throws. runStartupSequence starts an application-start trace,
 * then initializes the components in a fixed order. Failures in maps setup or in tracing are
 * logged and swallowed. Any other failure resets the guard and is rethrown.
 */
package com.velvadex.android.config

import com.google.android.gms.maps.MapsInitializer
import com.velvadex.android.analytics.DidomiConsentAnalyticsTracker
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.consent.VendorConsentTracker
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.messaging.onesignal.OneSignalManager
import com.velvadex.android.tracing.firebase.FirebaseTraceKey
import com.velvadex.android.tracing.firebase.FirebaseTraceManager
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForegroundStartupGate @Inject constructor() {

    @Inject
    @BaseApplicationQualifier
    internal lateinit var appContext: BaseApplication

    @Inject
    internal lateinit var consentSdk: ConsentSdk

    @Inject
    internal lateinit var didomiConsentAnalyticsTracker: DidomiConsentAnalyticsTracker

    @Inject
    internal lateinit var vendorConsentTracker: VendorConsentTracker

    @Inject
    internal lateinit var applicationLifecycle: ApplicationLifecycle

    @Inject
    internal lateinit var gymWorkouts: GymWorkouts

    @Inject
    internal lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    internal lateinit var oneSignalManager: OneSignalManager

    @Inject
    internal lateinit var coreAppDataConsumer: CoreAppDataConsumer

    /**
     * Flipped with compareAndSet, so only one caller proceeds even if start races across threads.
     */
    private val started = AtomicBoolean(false)

    val hasStarted: Boolean
        get() = started.get()

    fun start() {
        if (!started.compareAndSet(false, true)) {
            return
        }

        try {
            runStartupSequence()
        } catch (error: Throwable) {
            // Resetting the guard before rethrowing lets a later start retry the whole sequence,
            // including any steps that had already succeeded before the failure.
            started.set(false)
            MmfLogger.reportError(
                ForegroundStartupGate::class.java,
                "app startup failed on first foreground",
                Exception(error)
            )
            throw error
        }
    }

    private fun runStartupSequence() {
        MmfLogger.debug(ForegroundStartupGate::class.java, "first foreground: running app startup")
        PerformanceManager.startAppStartTimestamp()
        startTrace(FirebaseTraceKey.TRACE_APPLICATION_START)

        // Maps setup catches its own errors, so a maps failure never stops the steps after it.
        initializeMaps()

        // The trace spans both SDK initialization and the first-foreground callback, and it is
        // stopped before the remaining steps run.
        val oneSignalTrace = FirebaseTraceKey.TRACE_ONE_SIGNAL_INITIALIZATION
        startTrace(oneSignalTrace)
        oneSignalManager.initializeSdk()
        oneSignalManager.onFirstForeground()
        stopTrace(oneSignalTrace)

        gymWorkouts.initializeIfNeeded()
        appsFlyerManager.preInit(appContext)
        // The consent SDK is initialized before the two consent trackers start observing, and the
        // core data consumer is initialized last, after the lifecycle startup process.
        consentSdk.initialize(appContext)
        didomiConsentAnalyticsTracker.startObserving()
        vendorConsentTracker.startObserving()
        applicationLifecycle.runAppStartUpProcess()
        coreAppDataConsumer.initialize()
    }

    /**
     * Asks for the latest renderer. The callback only logs which renderer was chosen, and any
     * throwable from initialization is downgraded to a warning.
     */
    private fun initializeMaps() {
        try {
            MapsInitializer.initialize(
                appContext.applicationContext,
                MapsInitializer.Renderer.LATEST
            ) { renderer ->
                MmfLogger.debug(
                    ForegroundStartupGate::class.java,
                    "MapsInitializer ready: renderer=$renderer"
                )
            }
        } catch (error: Throwable) {
            MmfLogger.warn(
                ForegroundStartupGate::class.java,
                "MapsInitializer.initialize failed.",
                error
            )
        }
    }

    /**
     * Trace failures only warn, so missing tracing can never abort startup or reset the guard.
     */
    private fun startTrace(trace: FirebaseTraceKey) {
        try {
            FirebaseTraceManager.startTrace(trace)
        } catch (error: Throwable) {
            MmfLogger.warn(
                ForegroundStartupGate::class.java,
                "failed to start trace $trace",
                error
            )
        }
    }

    private fun stopTrace(trace: FirebaseTraceKey) {
        try {
            FirebaseTraceManager.stopTrace(trace)
        } catch (error: Throwable) {
            MmfLogger.warn(
                ForegroundStartupGate::class.java,
                "failed to stop trace $trace",
                error
            )
        }
    }
}
