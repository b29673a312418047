/*
 * Keeps one ongoing workout notification, always posted under id 3 on the
 * "record_ongoing_notification_channel" channel, in step with the recording timer and the record
 * emitter's events. onStartWorkout and onRecoverWorkout install a coroutine scope that subscribes
 * to the pause, resume, duration and countdown events, and each of these events redraws the
 * notification. onStopWorkout cancels that scope and broadcasts a stop intent to
 * RecordForegroundNotificationService. Each redraw first checks whether id 3 is showing: if it is,
 * the notification is reposted in place, and if not, the foreground service is started with a
 * freshly built notification. When Android 12+ refuses that start from the background, a
 * WorkManager job is queued once, guarded by fgsRestartScheduled until id 3 is seen active again
 * or the workout stops.
 */
package com.velvadex.android.record

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.android.notification.NotificationActionBroadcastReceiver
import com.velvadex.android.record.RecordNotificationManagerKt.DEEPLINK_RECORD_URL
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.android.worker.RestartRecordFgsWorker
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.ForegroundServiceChecker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is a Singleton class that keeps the ongoing record notification updated. It is
 * installed when a workout starts or is recovered and uninstalled when it stops.
 *
 */
@Singleton
class RecordNotificationManager @Inject constructor() {
    /**
     * Application context, used for intents, resources, PendingIntents and WorkManager; it lives
     * as long as the app, like this singleton.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Supplies the elapsed milliseconds, the paused flag and, through its stats manager, the total
     * distance that every rebuild reads.
     */
    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var notificationChannelHelper: NotificationChannelHelper

    /**
     * Posts, queries and cancels id 3 directly; isNotificationActive reads its
     * activeNotifications.
     */
    @Inject
    lateinit var nativeNotificationManager: NotificationManager

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var recordTimerStorage: RecordTimerStorage

    /**
     * Holds the event subscriptions; it is non-null only between install and uninstall, and each
     * install replaces it.
     */
    private var scope: CoroutineScope? = null

    /**
     * Tracks whether a FGS restart work is already scheduled to prevent duplicates.
     */
    private var fgsRestartScheduled = false

    /**
     * Builds the workout notification from the timer's values at call time. On any exception it
     * logs and returns createFallbackNotification, which also posts id 3 itself before returning.
     */
    private fun createNotification(): Notification {
        try {
            val mainIntent = Intent(context, HostActivity::class.java)
            mainIntent.putExtra("deeplink", DEEPLINK_RECORD_URL)
            mainIntent.putExtra("internal_deeplink", true)
            // FLAG_UPDATE_CURRENT makes a matching PendingIntent that already exists take these
            // deeplink extras, and FLAG_IMMUTABLE stops the holder from filling in the intent.
            val mainPendingIntent = PendingIntent.getActivity(
                context,
                0,
                mainIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The countdown actions also use request code 0, but their PendingIntents stay
            // distinct because each intent action differs.
            val pauseResumeIntent = Intent(context, NotificationActionBroadcastReceiver::class.java)
            pauseResumeIntent.action = "pause_resume_workout"
            val pauseResumePendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                pauseResumeIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val msg = context.getText(R.string.app_name).toString() + " " +
                    context.getText(R.string.workoutStarted)

            // Milliseconds are cut to whole seconds before formatting, e.g. 125_400 ms becomes 125
            // s.
            val singleLineElapsedTime = durationFormat.formatShort((recordTimer.totalMsec / 1000).toInt())
            val singleLineDistance = distanceFormat.formatLong(recordTimer.recordStatsManager.totalDistanceMeters, true)

            val builder = NotificationCompat.Builder(
                context, "record_ongoing_notification_channel"
            )
                .setDefaults(0)
                .setSmallIcon(R.drawable.common_ic_notification)
                .setTicker(msg)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setContentIntent(mainPendingIntent)

            // Use decorated custom views for S+ or a single content view for pre-S devices
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The collapsed layout shows only duration and distance; the pause/resume button
                // exists only in the expanded layout.
                val collapsedRemoteViews = RemoteViews(
                    context.packageName,
                    R.layout.notification_small
                )
                collapsedRemoteViews.setTextViewText(R.id.durationValue, singleLineElapsedTime)
                collapsedRemoteViews.setTextViewText(R.id.distanceValue, singleLineDistance)

                val expendedRemoteViews = RemoteViews(
                    context.packageName,
                    R.layout.notification_normal
                )
                expendedRemoteViews.setTextViewText(
                    R.id.durationText,
                    singleLineElapsedTime
                )
                expendedRemoteViews.setTextViewText(R.id.distanceText, singleLineDistance)
                expendedRemoteViews.setOnClickPendingIntent(
                    R.id.pauseResumeImage,
                    pauseResumePendingIntent
                )
                // Masking keeps only the night bits of uiMode, so other mode flags don't stop the
                // when below from matching.
                val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val iconPlayResId: Int
                val iconPauseResId: Int
                when (uiMode) {
                    // Day mode and an undefined mode use the dark icon variants, while night mode
                    // and any other value use the plain icons.
                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED ->  {
                        iconPlayResId = R.drawable.icon_play_dark
                        iconPauseResId = R.drawable.icon_pause_dark
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        iconPlayResId = R.drawable.icon_play
                        iconPauseResId = R.drawable.icon_pause
                    }
                    else ->  {
                        iconPlayResId = R.drawable.icon_play
                        iconPauseResId = R.drawable.icon_pause
                    }
                }
                // The icon shows the action a tap takes: pause while the timer runs, play while it
                // is paused.
                expendedRemoteViews.setImageViewResource(
                    R.id.pauseResumeImage,
                    if (!recordTimer.isPaused) iconPauseResId
                    else iconPlayResId
                )
                // DecoratedCustomViewStyle has the system draw its own header, small icon and
                // color around both custom views.
                builder.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                )
                    .setCustomContentView(collapsedRemoteViews)
                    .setCustomBigContentView(expendedRemoteViews)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                // Before S, one custom view carries duration, distance and the button, using the
                // platform media icons instead of the themed ones.
                val remoteViews = RemoteViews(
                    context.packageName,
                    R.layout.notification_pre12_normal
                )
                remoteViews.setTextViewText(
                    R.id.durationText,
                    singleLineElapsedTime
                )
                remoteViews.setTextViewText(R.id.distanceText, singleLineDistance)
                remoteViews.setOnClickPendingIntent(
                    R.id.pauseResumeImage,
                    pauseResumePendingIntent
                )
                remoteViews.setImageViewResource(
                    R.id.pauseResumeImage,
                    if (recordTimer.isPaused)
                        android.R.drawable.ic_media_play
                    else
                        android.R.drawable.ic_media_pause
                )
                builder.setContent(remoteViews)
            }

            // Runs on the builder before build(), so whatever the helper sets ends up in the built
            // notification.
            notificationChannelHelper.setNotificationChannel(
                builder,
                "record_ongoing_notification_channel"
            )

            return builder.build()
        } catch (exception: Exception) {
            MmfLogger.error(RecordNotificationManager::class.java, " Unable to update notification", exception)
            return createFallbackNotification()
        }
    }

    /**
     * Same as a recovery: install starts with uninstall, so calling it twice still leaves one set
     * of subscriptions.
     */
    fun onStartWorkout() {
        install()
    }

    fun onRecoverWorkout() {
        install()
    }

    /**
     * Subscriptions are cancelled first so that no late event reposts the notification after the
     * stop broadcast. Clearing the guard lets the next workout schedule a restart again.
     */
    fun onStopWorkout() {
        uninstall()
        fgsRestartScheduled = false
        localBroadcastManager.sendBroadcast(
            RecordForegroundNotificationService.createStopIntent(context)
        )
    }

    /**
     * The order matters: uninstall drops any earlier subscriptions, then the notification is shown
     * before the first event arrives, and only then are the new subscriptions made.
     */
    private fun install() {
        // First uninstall in case it is not uninstalled.
        uninstall()

        // Repost a notification
        updateNotification()

        // Each install gets a fresh Job, so cancelling this scope ends only this install's
        // subscriptions.
        val scope = CoroutineScope(dispatcherProvider.main() + Job())

        recordEmitter.pauseEvent.launchAndConsume(scope) {
            updateNotification()
        }

        recordEmitter.resumeEvent.launchAndConsume(scope) {
            updateNotification()
        }

        // Countdown events carry the remaining milliseconds and switch the content to the
        // delay-start view.
        recordEmitter.countdownTimeEvent.launchAndConsume(scope) {
            updateCountdownNotification(it)
        }

        recordEmitter.durationUpdated.launchAndConsume(scope) {
            updateNotification()
        }

        // The field is set only after every subscription has been handed this scope, which is the
        // scope uninstall cancels.
        this.scope = scope
    }

    /**
     * When no scope is installed, this only sets the field to null again.
     */
    private fun uninstall() {
        scope?.cancel()
        scope = null
    }

    /**
     * Restarts the foreground notification Service.
     */
    internal fun restartForegroundService() {
        // Unlike safeStartForegroundService, this lets any start failure reach its caller.
        ContextCompat.startForegroundService(
            context,
            RecordForegroundNotificationService.createStartIntent(
                context, 3, createNotification()))
    }

    /**
     * check if the native notification is active
     */
    private fun isNotificationActive(): Boolean {
        // A null array counts as empty, so the result is false and updateNotification starts the
        // service.
        val activeNotifications = nativeNotificationManager.activeNotifications ?: arrayOf()

        for (activeNotification in activeNotifications) {
            if (activeNotification.id == 3) {
                return true
            }
        }

        return false
    }

    /**
     * Starts the RecordForegroundNotificationService defensively.
     *
     * On Android 12+ (API 31), calling [ContextCompat.startForegroundService] from a
     * background context throws [android.app.ForegroundServiceStartNotAllowedException].
     * This method catches that exception and delegates to [scheduleFgsRestartWork] instead,
     * which uses WorkManager to retry the start.
     *
     * Subsequent attempts are suppressed until the notification becomes active again
     * (see [updateNotification]).
     */
    private fun safeStartForegroundService() {
        // Each attempt builds a new notification from the current timer values and hands it to the
        // service with id 3.
        try {
            ContextCompat.startForegroundService(
                context,
                RecordForegroundNotificationService.createStartIntent(
                    context, 3, createNotification()))
        } catch (e: SecurityException) {
            // Fallback for locked foreground start mechanisms
            MmfLogger.error(RecordNotificationManager::class.java, "Failed to start RecordForegroundNotification because of background permissions. This service cannot be started from the background (like record recovery). Expect missing workout data.", e)
        } catch (e: Exception) {
            // Only the Android 12+ background-start refusal is handled here and any other
            // exception is rethrown; a SecurityException is only logged, with no retry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundServiceChecker.isForegroundServiceStartNotAllowed(e)) {
                // This guard keeps repeated duration events from enqueueing work again and again
                // while the service is down. It is reset when updateNotification finds id 3 active
                // and in onStopWorkout.
                if (!fgsRestartScheduled) {
                    fgsRestartScheduled = true
                    MmfLogger.warn(
                        RecordNotificationManager::class.java,
                        "Direct startForegroundService blocked by Android 12+ background restriction; " +
                            "scheduling expedited recovery worker to restart RecordForegroundNotificationService."
                    )
                    scheduleFgsRestartWork()
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Schedules a [RestartRecordFgsWorker] as an expedited one-time work request that
     * falls back to a normal work request when out of expedited quota.
     */
    private fun scheduleFgsRestartWork() {
        // Expedited work runs as normal work once the quota is used up. A retried run backs off
        // exponentially from 10 s, so it waits about 10, 20, then 40 s.
        val work = OneTimeWorkRequest.Builder(RestartRecordFgsWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10L,
                TimeUnit.SECONDS
            )
            .addTag("restart_record_fgs_worker_tag")
            .build()

        // With KEEP, a pending or running job under this unique name causes the new request to be
        // dropped, a second guard beside fgsRestartScheduled.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "restart_record_fgs_work",
            ExistingWorkPolicy.KEEP,
            work
        )
    }

    /**
     * Plain text notification with no custom views, deeplink or actions. It posts id 3 at once, so
     * something is on screen even when the custom build failed.
     */
    private fun createFallbackNotification(): Notification {
        val msg = "${context.getText(R.string.app_name)} ${context.getText(R.string.workoutStarted)}"
        val title = msg

        val elapsedTime = durationFormat.formatShort((recordTimer.totalMsec / 1000).toInt())
        val elapsedTimeString = "${context.getString(R.string.notificationTime)} $elapsedTime"

        val distance = distanceFormat.formatLong(recordTimer.recordStatsManager.totalDistanceMeters, false)
        val distanceString = "${context.getString(R.string.notificationDistance)} $distance"

        // Time and distance go on separate lines of the content text, each after its label string.
        val expandedText = String.format("%s\n%s", elapsedTimeString, distanceString)

        val builder = NotificationCompat.Builder(context, "record_ongoing_notification_channel")
            .setSmallIcon(R.drawable.common_ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.primary))
            .setContentTitle(title)
            .setContentText(expandedText)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        nativeNotificationManager.notify(3, builder)
        return builder
    }

    /**
     * Posted directly under id 3, this replaces the workout view until the next updateNotification
     * call redraws it.
     */
    private fun updateCountdownNotification(timeLeft: Long) {
        val pendingIntentStartNow: PendingIntent
        val pendingIntentCancel: PendingIntent

        val intentStartNow = Intent(context, NotificationActionBroadcastReceiver::class.java)
        intentStartNow.action = "start_workout_from_delay"
        pendingIntentStartNow = PendingIntent.getBroadcast(context, 0, intentStartNow, PendingIntent.FLAG_IMMUTABLE)

        val startNowAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.startNow),
            pendingIntentStartNow
        ).build()

        val intentCancel = Intent(context, NotificationActionBroadcastReceiver::class.java)
        intentCancel.action = "cancel_workout_from_delay"
        pendingIntentCancel = PendingIntent.getBroadcast(context, 0, intentCancel, PendingIntent.FLAG_IMMUTABLE)

        val cancelAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.cancel),
            pendingIntentCancel
        ).build()

        val builder = NotificationCompat.Builder(context, "record_ongoing_notification_channel")
            .setDefaults(0)
            .setContentTitle(context.getText(R.string.delayStartTimer))
            .setContentText(durationFormat.formatShort(timeLeft.toInt() / 1000))
            .setSmallIcon(R.drawable.common_ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.primary))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_SERVICE)
            .addAction(cancelAction)
            .addAction(startNowAction)

        notificationChannelHelper.setNotificationChannel(
            builder,
            "record_ongoing_notification_channel"
        )

        nativeNotificationManager.notify(3, builder.build())
    }

    /**
     * Reposts the ongoing notification, or starts the foreground service when it isn't active
     */
    private fun updateNotification() {
        // Id 3 showing means the service or an earlier post is up, so the restart guard is
        // released for any later failure.
        if (isNotificationActive()) {
            fgsRestartScheduled = false
            nativeNotificationManager.notify(
                3,
                createNotification()
            )
        } else {
            // Id 3 is missing when it was dismissed or never posted, so the service is started
            // with a new notification.
            safeStartForegroundService()
        }
    }

    /**
     * Removes this class's stale notification (ID 3).
     */
    fun clearOrphanedNotification() {
        // Every notify here posts id 3 without a tag, so the untagged id 3 is cancelled.
        nativeNotificationManager.cancel(3)
    }
}
