/*
 * Turns taps on workout notification buttons into recording and workout-state calls. handleIntent
 * dispatches on the intent action. Start-from-countdown and pause/resume run in notificationScope
 * only after the startup barrier reports success, while cancel is posted straight to the
 * main-looper handler. A pause/resume tap that arrives while a workout needs recovery sets
 * pauseResumePostRecovery, subscribes to the recovered flow and then asks for recovery; the toggle
 * is applied once recovery reports true. canHandleIntent lets callers test an intent before
 * passing it to handleIntent.
 */
package com.velvadex.android.notification

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppStartupBarrier
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.StudioManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class NotificationActionImmediateService @Inject constructor(
    private val recordTimer: RecordTimer,
    private val recordManager: RecordManager,
    private val studioManager: StudioManager,
    private val appStartupBarrier: AppStartupBarrier,
    provider: DispatcherProvider,
) {
    /**
     * True only while a pause/resume tap waits for recovery; cleared on the first true emission so
     * that later emissions do not toggle again.
     */
    private var pauseResumePostRecovery = false
    var handler = Handler(Looper.getMainLooper())
    /**
     * A fresh Job makes work launched here independent of any caller's lifecycle.
     */
    private val notificationScope = CoroutineScope(Job() + provider.main())

    fun handleIntent(intent: Intent) {
        val action = intent.action
        MmfLogger.debug(this::class.java, "Handle Intent: $action")
        when (action) {
            START_WORKOUT_FROM_DELAY_INTENT -> afterStartup { startWorkoutFromDelayAction() }
            // Cancel skips the startup barrier and runs through the main-looper handler.
            CANCEL_WORKOUT_FROM_DELAY -> handler.post { cancelCountdownAction() }
            PAUSE_RESUME_WORKOUT_INTENT -> afterStartup { handlePauseResumeAction() }
            else -> MmfLogger.debug(this::class.java, "Unable to handle Intent: $action}")
        }
    }

    /**
     * User is resuming or pausing their workout from the persistent notification
     */
    private fun handlePauseResumeAction() {
        if (recordManager.needRecovery()) {
            pauseResumePostRecovery = true
            // Subscribes before checkRecovery so the collector already exists when recovery is
            // checked.
            registerForRecoveryNotification()
            recordManager.checkRecovery()
        } else {
            updatePauseResume()
        }
    }

    /**
     * User has selected to start a workout from the countdown notification
     */
    private fun startWorkoutFromDelayAction() {
        startWorkoutFromDelay()
    }

    /**
     * User has cancel the countdown from starting from the notification
     */
    private fun cancelCountdownAction() {
        recordManager.cancelCountdown()
    }

    /**
     * The block runs inside the launched coroutine, after awaitStartup resumes; on false the
     * action is reported and dropped, never retried.
     */
    private fun afterStartup(block: () -> Unit) {
        notificationScope.launch {
            val started = appStartupBarrier.awaitStartup()
            if (!started) {
                MmfLogger.reportError(
                    NotificationActionImmediateService::class.java,
                    "Ignoring notification action: app startup did not complete.",
                    Exception("NotificationActionImmediateService: app not started")
                )
                return@launch
            }

            block()
        }
    }

    private fun registerForRecoveryNotification() {
        // Each pending pause/resume adds another collector; the shared flag makes only the first
        // collector seeing true apply the toggle.
        recordManager.workoutRecoveredFlow.launchAndConsume(notificationScope) { recovered ->
            if (recovered && pauseResumePostRecovery) {
                pauseResumePostRecovery = false
                updatePauseResume()
            }
        }
    }

    private fun startWorkoutFromDelay() {
        // Clears the countdown before recording starts.
        recordManager.cancelCountdown()
        recordManager.startRecording(true, true)
    }

    private fun updatePauseResume() {
        // Order matters: a user pause is checked first, so paused by user plus auto-paused resumes
        // by user; a timer in neither paused state is paused.
        when {
            recordTimer.isPausedByUser -> studioManager.onResumeByUser()
            recordTimer.isPausedByAutoPaused -> studioManager.onResumeBySystem(true)
            else -> studioManager.onPauseByUser()
        }
    }

    companion object {
        const val START_WORKOUT_FROM_DELAY_INTENT = "start_workout_from_delay"
        const val CANCEL_WORKOUT_FROM_DELAY = "cancel_workout_from_delay"
        const val PAUSE_RESUME_WORKOUT_INTENT = "pause_resume_workout"
        /**
         * A null action returns false before any match.
         */
        fun canHandleIntent(intent: Intent): Boolean =
            when (intent.action ?: return false) {
                START_WORKOUT_FROM_DELAY_INTENT,
                CANCEL_WORKOUT_FROM_DELAY,
                PAUSE_RESUME_WORKOUT_INTENT -> true
                else -> false
            }
    }
}
