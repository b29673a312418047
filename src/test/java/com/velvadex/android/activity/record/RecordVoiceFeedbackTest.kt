package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import com.google.gson.Gson
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumNagManager
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Voice feedback while a workout is recorded: the settings the voice feedback screen keeps on the
 * device, a recording started on the record screen, and the text-to-speech engine hearing what
 * the recording's voice feedback says as the recording's clock (the device's) runs.
 */
@RunWith(RobolectricTestRunner::class)
class RecordVoiceFeedbackTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: RecordFragment

    /** Feedback by time every minute, of the duration: the start is announced, then the duration once the minute has passed (once). */
    @Test
    fun feedbackByTimeSpeaksTheDurationOnceTheIntervalHasPassed() {
        keepSettings(feedbackEnabled = true)
        startRecording()
        awaitSpoken { it.isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.voiceRecordStarted)), spoken())

        // The recording's clock runs for a minute; its one-second ticks come as the screen's looper runs.
        val start = System.currentTimeMillis()
        awaitSpoken(70_000) { it.size > 1 }
        assertTrue(System.currentTimeMillis() - start >= 58_000)
        val duration = app.getString(R.string.voiceDurationLabel, app.getString(R.string.voiceDurationMinute, 0, 1, 0))
        assertEquals(listOf(app.getString(R.string.voiceRecordStarted), duration), spoken())

        // Ticks within the next interval say nothing more.
        ticks(3)
        assertEquals(2, spoken().size)
    }

    /** Voice feedback off: neither the start nor a pause is announced. */
    @Test
    fun withVoiceFeedbackOffNothingIsSpoken() {
        keepSettings(feedbackEnabled = false)
        startRecording()
        ticks(3)
        screen.requireView().findViewById<View>(R.id.record_pause_button).performClick()
        ticks(3)

        assertTrue(screen.recordTimer.isPaused)
        assertTrue(spoken().toString(), spoken().isEmpty())
    }

    /** The voice settings as the voice feedback screen keeps them: feedback on or off, by time every minute, of the duration alone. */
    private fun keepSettings(feedbackEnabled: Boolean) {
        val voice = fromApp<VoiceSettingsDataSource>("voiceSettingsDataSourceProvider")
        val feedback = fromApp<FeedbackSettingsDataSource>("feedbackSettingsDataSourceProvider")
        thread {
            voice.save(voice.refresh().apply { this.feedbackEnabled = feedbackEnabled })
            feedback.save(feedback.refresh().apply {
                type = FeedbackType.DURATION
                goalDurationSec = 60
                distanceEnabled = false
                splitsEnabled = false
                durationEnabled = true
                recordEventsEnabled = true
            })
        }.join()
    }

    /** A workout without GPS selected, the record screen opened by the host and started; the speech engine is ready. */
    private fun startRecording() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","weight":70.0,"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val activity = Gson().fromJson("""{"name":"Workout","mets":8.0,"location_aware":false,
            "_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""", ActivityTypeImpl::class.java)
        // The activity picker keeps its choice off the main thread.
        thread { fromApp<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").setSelectedRecordActivityType(activity) }.join()

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        screen = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)
    }

    /** What the text-to-speech engine has been given to speak (the engine is started on first use). */
    private fun spoken(): List<String> {
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return emptyList()
        val shadow = shadowOf(engine)
        if (!started) {
            started = true
            shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        return shadow.spokenTextList.toList()
    }

    private var started = false

    /** [count] of the recording clock's one-second ticks, 0.2 s of the device's clock apart. */
    private fun ticks(count: Int) = repeat(count) { tick() }

    private fun tick() {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the ticks until the spoken messages meet [done] ([timeoutMillis] at most). */
    private fun awaitSpoken(timeoutMillis: Long = 10_000, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done(spoken()) && System.currentTimeMillis() < deadline) {
            tick()
        }
        assertTrue("spoken ${spoken()}", done(spoken()))
    }

    private fun <T> fromApp(provider: String): T {
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }
}
