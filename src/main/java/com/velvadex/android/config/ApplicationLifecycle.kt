/*
 * Runs app startup and posts the later host-activity work. runAppStartUpProcess runs three steps
 * synchronously: it initialises the record manager, fills ShoeUiManager's static fields and starts
 * Comscore. It then launches an IO coroutine that fetches rollout variants, runs loadApp, stores
 * the outcome in isApplicationLoaded and emits it to coreAppDataEmitter. onHostActivityReady posts
 * periodic-sync scheduling to the main thread, and onGooglePlayServicesReady forwards to the
 * startup process. All injected fields must be set before any of these methods is called.
 */
package com.velvadex.android.config

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl
import com.velvadex.android.device.fota.ShoeFirmwareActivity
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.record.RecordManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.dalnelia.ui.connection.ConnectionStateProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * This class contains logic that should only be executed by appropriate callers.
 */
@Singleton
class ApplicationLifecycle @Inject constructor() {

    /**
     * true once the application startup process has completed without an error
     */
    var isApplicationLoaded: Boolean = false

    /**
     * These lateinit fields are filled by field injection after construction; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject @BaseApplicationQualifier internal lateinit var applicationContext: BaseApplication
    @Inject internal lateinit var rolloutManager: RolloutManager
    @Inject internal lateinit var syncScheduler: MmfSyncScheduler
    @Inject internal lateinit var recordManager: RecordManager
    @Inject internal lateinit var analytics: AnalyticsManager
    @Inject internal lateinit var appStartUpProcess: AppStartUpProcess
    @Inject internal lateinit var coreAppDataEmitter: CoreAppDataEmitter
    @Inject internal lateinit var dispatcherProvider: DispatcherProvider
    @Inject internal lateinit var googleBillingHelper: GoogleBillingHelper
    @Inject internal lateinit var shoeOobeGearCallback: ShoeOobeGearCreationCallback
    @Inject internal lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject internal lateinit var atlasRolloutManagerImpl: AtlasRolloutManagerImpl
    @Inject internal lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoaderImpl
    @Inject internal lateinit var connectionStateProvider: ConnectionStateProvider
    @Inject internal lateinit var atlasFirmwareIntegrationCallback: ShoeFirmwareIntegrationCallback

    /**
     * The handler is bound to the main looper, so posted runnables run on the UI thread whichever
     * thread posts them.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    fun onGooglePlayServicesReady() {
        appStartUpProcess.onGooglePlayServicesReady()
    }

    fun onHostActivityReady(activity: HostActivity) {
        // Posting defers sync scheduling until the main thread's current message finishes, even
        // when this is called on the main thread.
        uiHandler.post(OnHostActivityReadyRunnable())
    }

    /* ================================================================================

        Run application processes (and perform the application startup)

    ================================================================================ */

    fun runAppStartUpProcess() {
        // This runs on the caller's thread before the coroutine starts, so the record manager is
        // initialised before loadApp begins.
        recordManager.init()

        // The shoe UI wiring is done synchronously, so ShoeUiManager holds its intents and
        // collaborators before the background load finishes.
        initAtlasUiManager()

        // init comscore right away
        analytics.initComscore()

        // With a SupervisorJob, a failing child does not cancel the parent; the scope is local and
        // is kept nowhere in this class, so nothing here cancels it.
        val parentJob = SupervisorJob()
        val scope = CoroutineScope(dispatcherProvider.io() + parentJob)
        scope.launch {
            // The rollout service's variants are kept before the app counts as loaded, so the
            // first screens' feature checks read them; without an answer the kept ones stay.
            try {
                rolloutManager.uacfVariantSdk.fetchVariants()
            } catch (e: Exception) {
                MmfLogger.warn(ApplicationLifecycle::class.java, "Rollout variants not fetched.", e)
            }
            // This flag starts true and is cleared only when loadApp throws; a failed variant
            // fetch does not affect it.
            var isLoadedSuccessfully = true
            try {
                appStartUpProcess.loadApp()
            } catch (e: Exception) {
                MmfLogger.reportError(
                    ApplicationLifecycle::class.java,
                    "App startup error",
                    AppStartupException(e)
                )
                isLoadedSuccessfully = false
            }
            // isApplicationLoaded stays false until loadApp returns or throws, so early readers
            // see the app as not loaded.
            isApplicationLoaded = isLoadedSuccessfully

            MmfLogger.debug(
                ApplicationLifecycle::class.java,
                "Emitting to core app data emitter"
            )
            // The emission happens on both success and failure, so observers always learn the
            // outcome, for example false after a loadApp exception.
            coreAppDataEmitter.updateAppLoaded(isApplicationLoaded)
        }
    }

    /**
     * Every call overwrites ShoeUiManager's static fields, so the latest values from this
     * singleton's injected collaborators win.
     */
    private fun initAtlasUiManager() {
        val atlasOnboardingIntent = Intent(applicationContext, AtlasOnboardingActivity::class.java)
        val atlasProductUpsellIntent = Intent(applicationContext, AtlasProductUpsellActivity::class.java)
        val shoeFirmwareIntent = Intent(applicationContext, ShoeFirmwareActivity::class.java)
        ShoeUiManager.onboardingCoachingIntent = atlasOnboardingIntent
        ShoeUiManager.oobeUpsellIntent = atlasProductUpsellIntent
        ShoeUiManager.atlasShoeHomeLoader = atlasShoeHomeLoader
        // The base device manager is read from the wrapper once, at wiring time, and that instance
        // is kept.
        ShoeUiManager.deviceManager = deviceManagerWrapper.getBaseDeviceManager()
        ShoeUiManager.shoeOobeGearCallback = shoeOobeGearCallback
        ShoeUiManager.shoeOobeFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback
        ShoeUiManager.atlasRolloutManager = atlasRolloutManagerImpl
        ShoeUiManager.connectionStateProvider = connectionStateProvider
        ShoeUiManager.atlasFirmwareIntent = shoeFirmwareIntent
    }

    /* ================================================================================

        Runnables

    ================================================================================ */

    /**
     * This runnable is posted to the UI thread once the Host activity is ready
     */
    inner class OnHostActivityReadyRunnable : Runnable {
        /**
         * This runs on the main thread because it is posted through uiHandler.
         */
        override fun run() {
            syncScheduler.schedulePeriodicSyncIfNecessary()
        }
    }
}
