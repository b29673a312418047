/*
 * Shows at most one popup at a time, chosen from a fixed, ordered list of popup objects.
 * register() opens a main-dispatcher scope and subscribes to popup-added, popup-finished,
 * sync-finished and training-plan-today events, each of which may call showPopups. showPopups
 * launches the first popup whose shouldShow() is true and sets currentlyInPopupLoop until a
 * popup-finished event clears it, so the next eligible popup can follow. unregister() cancels the
 * scope and empties the list.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.popups.PopupSettings.PopupType
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class PopupCoordinator @Inject constructor() {

    @ApplicationContext @Inject lateinit var context: Context
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    @Inject lateinit var popupSettings: PopupSettings
    @Inject lateinit var popupDataEmitter: PopupDataEmitter
    @Inject lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter
    @Inject lateinit var syncDataEmitter: SyncDataEmitter

    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var recordTimer: RecordTimer

    @Inject lateinit var communityMetricsPopup: CommunityMetricsPopup
    @Inject lateinit var locationPermissionsPopup: LocationPermissionsPopup
    @Inject lateinit var notificationPermissionsPopup: NotificationPermissionsPopup
    @Inject lateinit var batteryOptimizationPopup: BatteryOptimizationPopup
    @Inject lateinit var mvpNagPopup: MvpNagPopup
    @Inject lateinit var trainingPlanTodayPopup: TrainingPlanTodayPopup
    @Inject lateinit var recordIntroCarouselPopup: RecordIntroCarouselPopup
    @Inject lateinit var shoeConnectionDrawerPopup: ShoeConnectionDrawerPopup
    @Inject lateinit var atlasAutoDetectPopup: AtlasAutoDetectPopup
    @Inject lateinit var emailVerificationPopup: EmailVerificationPopup
    @Inject lateinit var formCoachingIntroPopup: FormCoachingIntroPopup

    // For tracking popup loading time
    private var registerStartTime: Long = 0

    private var isRegistered = false
    private var popupScope: CoroutineScope? = null
    private val popups = ArrayList<FragmentPopup>()
    /**
     * True while a launched popup has not yet reported finished. The popup-added and sync handlers
     * skip showPopups while it is set.
     */
    private var currentlyInPopupLoop = false

    @Synchronized
    private fun showPopups() {
        // Returns without showing anything if a popup is already up or a workout is recording, and
        // clears the flag so the next event can try again.
        if (currentlyInPopupLoop || recordTimer.isRecordingWorkout()) {
            currentlyInPopupLoop = false
            return
        }
        for (popup in popups) {
            // List order sets priority: if both the location and email popups want to show,
            // location launches and email waits for the next popup-finished event.
            if (popup != null && popup.shouldShow()) {
                currentlyInPopupLoop = true
                // Clears the ShoeUiManager flag before launching the auto-detect popup.
                if (popup is AtlasAutoDetectPopup) {
                    ShoeUiManager.shouldOpenShoeHomeOnConnect = false
                }
                popup.launchPopup()
                val endTime = System.currentTimeMillis()
                // Whole seconds since register() started, truncated: 2500 ms gives 2.
                val delay = (endTime - registerStartTime) / 1000 // start time set when popup registered
                MmfLogger.info(PopupCoordinator::class.java, " popup shown. delay= $delay")
                return
            }
        }
        // Reached only when no popup in the list wants to show.
        currentlyInPopupLoop = false
    }

    @Synchronized
    fun isRegistered(): Boolean {
        return isRegistered
    }

    fun register(): PopupCoordinator {

        // Uses its own Job so that cancelling in unregister() stops only these collectors.
        val popupScope = CoroutineScope(Job() + dispatcherProvider.main())


        popupDataEmitter.popupAdded.launchAndConsume(popupScope) {
            if (!currentlyInPopupLoop) {
                showPopups()
            }
        }

        popupDataEmitter.popupFinished.launchAndConsume(popupScope) {
            currentlyInPopupLoop = false
            showPopups()
        }

        // Only the ROLLOUT_VARIANTS and STARTUP_LOGGED_IN sync groups trigger a new check; all
        // other groups are ignored.
        syncDataEmitter.mmfSyncFinished.launchAndConsume(popupScope) { scheduleFinishedInfo ->
            if (!currentlyInPopupLoop && (scheduleFinishedInfo.scheduleGroup == MmfSyncGroup.ROLLOUT_VARIANTS
                || scheduleFinishedInfo.scheduleGroup == MmfSyncGroup.STARTUP_LOGGED_IN)
            ) {
                showPopups()
            }
        }

        // Marks the training plan popup as due and gives it its text and session ref only when no
        // current session href is stored. It does not call showPopups itself; a later event has to
        // pick it up. An IllegalStateException is logged and dropped.
        trainingPlanDataEmitter.trainingPlanSessionToday.launchAndConsume(popupScope) { data ->
            try {
                val tpSettings = TrainingPlanSettings.getInstance(context)
                if (tpSettings.currentSessionHRef == null) {
                    popupSettings.setShouldShowPopup(PopupType.TRAINING_PLAN_TODAY)
                    trainingPlanTodayPopup.setSessionText(data.title)
                    trainingPlanTodayPopup.sessionRef = data.sessionRef
                }
            } catch (e: IllegalStateException) {
                MmfLogger.error(PopupCoordinator::class.java, "Error showing TP popup: $e")
            }
        }

        this.popupScope = popupScope

        // Hands this instance to the device manager wrapper; unregister() removes it.
        deviceManagerWrapper.registerPopupCoordinator(this)

        popups.apply {
            add(locationPermissionsPopup)
            add(notificationPermissionsPopup)
            add(batteryOptimizationPopup)
            add(mvpNagPopup)
            add(recordIntroCarouselPopup)
            add(trainingPlanTodayPopup)
            add(shoeConnectionDrawerPopup)
            add(atlasAutoDetectPopup)
            add(emailVerificationPopup)
            add(communityMetricsPopup)
            add(formCoachingIntroPopup)
        }

        // Starts the timer just before the first pass, so the logged delay covers the first
        // launch.
        registerStartTime = System.currentTimeMillis()
        showPopups()

        // Set only after the first pass has run.
        isRegistered = true
        return this
    }

    fun showAutoDetect() {
        popupSettings.setShouldShowPopup(PopupType.ATLAS_AUTO_DETECT)
    }

    /**
     * Stores the address before marking the drawer as due, so the popup has it whenever it shows.
     */
    fun showConnectionDrawer(deviceAddress: String) {
        shoeConnectionDrawerPopup.deviceAddress = deviceAddress
        popupSettings.setShouldShowPopup(PopupType.SHOE_CONNECTION_DRAWER)
    }

    fun unregister(): PopupCoordinator {
        deviceManagerWrapper.unregisterPopupCoordinator(this)
        // Emptying the list means a showPopups call that is already running or queued finds
        // nothing to launch.
        popups.clear()

        isRegistered = false

        popupScope?.cancel()
        popupScope = null

        return this
    }

}
