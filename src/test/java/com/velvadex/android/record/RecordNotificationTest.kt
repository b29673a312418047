package com.velvadex.android.record

import android.Manifest
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.worker.RestartRecordFgsWorker
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recording's notification: a recording started on the record screen (opened by the host as
 * the app opens it) runs the foreground service with its notification, whose pause button pauses
 * the recording; the stop takes the notification away with the service.
 */
@RunWith(RobolectricTestRunner::class)
class RecordNotificationTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
    }

    private fun <T> fromApp(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    /** The record screen as the host opens it, its recording started. */
    private fun startRecording(): RecordFragment {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val screen = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
        return screen
    }

    /** The foreground service the app asked to start, created and started from that request. */
    private fun startedService(): RecordForegroundNotificationService {
        val request = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == RecordForegroundNotificationService::class.java.name }
        assertNotNull("record notification service not started", request)
        return Robolectric.buildService(RecordForegroundNotificationService::class.java, request).create().startCommand(0, 1).get()
    }

    /** The expanded view of [notification] as the system shows it. */
    private fun expanded(notification: Notification): View = notification.bigContentView.apply(app, FrameLayout(app))

    private fun pauseResumeIcon(view: View) =
        shadowOf((view.findViewById<ImageView>(R.id.pauseResumeImage)).drawable).createdFromResId

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    @Test
    fun aRecordingRunsTheForegroundServiceWithItsNotificationWhosePauseButtonPausesIt() {
        val screen = startRecording()
        // The app has loaded (its start-up process tells so; that process does not run here).
        fromApp<CoreAppDataEmitter>("providesCoreAppDataEmitterProvider").updateAppLoaded(true)

        val service = startedService()
        assertEquals(3, shadowOf(service).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.foregroundServiceType)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Velvadex Workout started", notification.tickerText.toString())
        val view = expanded(notification)
        assertEquals("0:00", view.findViewById<TextView>(R.id.durationText).text.toString())
        assertEquals(R.drawable.icon_pause_dark, pauseResumeIcon(view))

        view.findViewById<View>(R.id.pauseResumeImage).performClick()
        waitFor { screen.recordTimer.isPausedByUser }
        // The notification now offers to resume.
        waitFor { pauseResumeIcon(expanded(shadowOf(notifications).getNotification(3))) == R.drawable.icon_play_dark }
    }

    @Test
    fun stoppingTheRecordingTakesTheNotificationAwayAndStopsTheService() {
        val screen = startRecording()
        val service = startedService()
        assertNotNull(shadowOf(notifications).getNotification(3))

        screen.requireView().findViewById<View>(R.id.record_finish_button).performClick()
        waitFor { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isForegroundStopped)
        assertNull(shadowOf(notifications).getNotification(3))
    }

    @Test
    fun aStartTheSystemRefusesInTheBackgroundIsLeftToTheRestartWorker() {
        // Android 12+ refuses to start a foreground service while the app is in the background.
        val platform = object : ContextWrapper(app) {
            var refuse = true
            override fun startForegroundService(service: Intent): ComponentName? {
                if (refuse) throw ForegroundServiceStartNotAllowedException("app in background")
                return super.startForegroundService(service)
            }
        }
        fromApp<RecordNotificationManager>("recordNotificationManagerProvider").context = platform
        startRecording()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("restart_record_fgs_work").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains(RestartRecordFgsWorker::class.java.name))
        assertFalse(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == RecordForegroundNotificationService::class.java.name })

        // Once the start is allowed, the worker the app's worker factory makes starts the service.
        platform.refuse = false
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, RestartRecordFgsWorker::class.java.name, params) as RestartRecordFgsWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(3, shadowOf(startedService()).lastForegroundNotificationId)
    }
}
