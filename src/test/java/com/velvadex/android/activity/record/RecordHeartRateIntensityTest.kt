package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.premium.PremiumNagManager
import io.uacf.studio.data.HeartRateDataEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The heart rate's intensity while recording: a heart rate strap's reading (the strap is a
 * stand-in; its readings reach the app's heart rate emitter) goes through the studio's heart rate
 * chain, whose intensity processor scales it between 50% and 90% of the member's maximum.
 */
@RunWith(RobolectricTestRunner::class)
class RecordHeartRateIntensityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A member of unknown age counts as 35 (maximum 183 bpm): 128 bpm is 49.9%, 170 bpm (over 90%) is 100%. */
    @Test
    fun aStrapsHeartRateShowsItsIntensityForTheMembersAge() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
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

        assertEquals(49.9, awaitIntensity(128) { it > 0.0 && it < 100.0 }, 0.1)
        assertEquals(100.0, awaitIntensity(170) { it == 100.0 }, 0.0)
    }

    /** A reading of [bpm] from the Bluetooth strap; waits (20 s at most) until the intensity the studio hands on meets [done]. */
    private fun awaitIntensity(bpm: Int, done: (Double) -> Boolean): Double {
        val emitter = fromApp<HeartRateDataEmitter>("providesHeartRateDataEmitterProvider")
        emitter.updateHeartRateDataMeasurement(bpm, System.currentTimeMillis(), 0L, BLUETOOTH_STRAP)
        val deadline = System.currentTimeMillis() + 20_000
        while (emitter.intensityPercentageFlow.replayCache.lastOrNull()?.toDouble()?.let(done) != true &&
            System.currentTimeMillis() < deadline) {
            // The record screen takes the studio's values on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return emitter.intensityPercentageFlow.replayCache.last().toDouble()
    }

    private fun <T> fromApp(provider: String): T {
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(component) as javax.inject.Provider<T>).get()
    }

    private companion object {
        /** The heart rate monitor's sensor id (HwSensorEnum.HEART_RATE), as StudioModule's BleHeartRateProducer takes it. */
        const val BLUETOOTH_STRAP = 1
    }
}
