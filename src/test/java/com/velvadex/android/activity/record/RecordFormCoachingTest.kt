package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import com.velvadex.android.studio.config.StudioDataConsumer
import com.velvadex.android.studio.config.StudioDataListener
import io.uacf.studio.Studio
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.data.VoiceFeedbackData
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Form (gait) coaching while a run is recorded: the shoe's cadence and speed (the shoe is a
 * stand-in; its readings reach the app's device emitter as the shoe layer puts them) go through the
 * studio's gait coaching chain, which holds the median cadence against the target range for the
 * member's height and speed and speaks its coaching through the voice feedback's listener.
 */
@RunWith(RobolectricTestRunner::class)
class RecordFormCoachingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val heard = CopyOnWriteArrayList<VoiceFeedbackData>()
    private val taken = AtomicInteger()
    private val watcher = CoroutineScope(Dispatchers.Default)
    private var time = System.currentTimeMillis()

    @After
    fun stopWatching() = watcher.cancel()

    /**
     * A 1.75 m member running at 3 m/s has a target of 85.6 to 92.6 strides a minute: 80 for the
     * two minute warm-up (15 readings to fill the median) gives the first below-range message.
     */
    @Test
    fun aCadenceBelowItsTargetRangeAfterTheWarmUpGetsTheFirstBelowRangeMessage() {
        startRun()
        repeat(16) { reading(80) }

        awaitMessage(1)
        assertEquals(VoiceFeedbackData("out_of_range_below_1", R.string.real_time_gait_coaching_cadence_below_range_1, null), heard[0])
        val state = fromApp<FormCoachingStateStorage>("providesFormCoachingStateStorageProvider")
        // The state processor keeps its state after it hands the switch on, so the message can be heard first.
        val deadline = System.currentTimeMillis() + 30_000
        while (state.currentGaitCoachingState != "out_of_range_below_waiting" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("out_of_range_below_waiting", state.currentGaitCoachingState)
        assertEquals(1, state.currentOutOfRangeCount)
    }

    /**
     * Back in range (89 until the median follows, past the two minute wait) confirms it and starts
     * the out-of-range count over: the next stretch below range is coached as the first again.
     */
    @Test
    fun backInRangeConfirmsItAndStartsTheOutOfRangeCountOver() {
        startRun()
        repeat(16) { reading(80) }
        repeat(14) { reading(89) }
        awaitMessage(2)
        assertEquals(VoiceFeedbackData("confirmation", R.string.real_time_gait_coaching_cadence_in_range_confirmation_message, null), heard[1])

        repeat(20) { reading(80) }
        awaitMessage(3)
        assertEquals(VoiceFeedbackData("out_of_range_below_1", R.string.real_time_gait_coaching_cadence_below_range_1, null), heard[2])
    }

    /**
     * A 1.75 m member, a run selected, the simplified gait model and the messaging rollout's second
     * variant on (two minutes out of range before each message, three messages at most); the
     * record screen opened by the host and started, and the voice feedback's listener registered.
     */
    private fun startRun() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","height":1.75,"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        RolloutOverridePreferences(app).setOverride(RolloutManager.SIMPLIFIED_GAIT_COACHING_MODEL, RolloutVariantKeys.ENABLED)
        RolloutOverridePreferences(app).setOverride(RolloutManager.RTFC_MESSAGING, "form_coaching_enabled2")
        val run = Gson().fromJson("""{"name":"Run","location_aware":true,
            "_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""", ActivityTypeImpl::class.java)
        // The activity picker keeps its choice off the main thread.
        Thread { fromApp<ActivityTypeManagerHelper>("activityTypeManagerHelperProvider").setSelectedRecordActivityType(run) }
            .apply { start() }.join()

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val screen = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get().contentFragment as RecordFragment
        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.recordTimer.isRecordingWorkout)

        fromApp<StudioDataConsumer>("studioDataConsumerProvider").register(object : StudioDataListener() {
            override fun updateCadenceVoiceFeedback(voiceFeedbackData: VoiceFeedbackData) {
                heard.add(voiceFeedbackData)
            }
        })
        val watching = CountDownLatch(1)
        watcher.launch { devices().rscDataFlow.onSubscription { watching.countDown() }.collect { taken.incrementAndGet() } }
        watching.await(30, TimeUnit.SECONDS)
        // The studio starts its producers (the shoe's among them) as the recording starts.
        val studio = fromApp<Studio>("providesStudioProvider")
        val deadline = System.currentTimeMillis() + 10_000
        while (!studio.isStarted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(studio.isStarted())
        Thread.sleep(500)
    }

    /** The shoe's reading of [cadence] strides a minute at 3 m/s, 10 s after the last; waits until the emitter handed it on. */
    private fun reading(cadence: Int) {
        time += 10_000
        val count = taken.get()
        devices().updateRscData(DeviceRscMeasurement(3.0, cadence, 1.1, 0.0, 250, 0, 0L, "run", time,
            totalDistancePresent = false, footStrikePresent = false, sensorId = SHOE))
        val deadline = System.currentTimeMillis() + 30_000
        while (taken.get() == count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Waits (20 s at most) until the voice feedback has heard [count] messages. */
    private fun awaitMessage(count: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (heard.size < count && System.currentTimeMillis() < deadline) {
            // The studio's data reaches its listeners on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("heard $heard", count, heard.size)
    }

    private fun devices() = fromApp<DeviceDataEmitter>("providesDeviceDataEmitterProvider")

    private fun <T> fromApp(provider: String): T {
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private companion object {
        /** The shoe's sensor id, as StudioModule's AtlasProducer takes it. */
        const val SHOE = 350
    }
}
