package com.velvadex.android.remote

import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.gps.GpsStatusData
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.playback.PlaybackGpsStatus
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The GPS status of a workout played back to the remote reaches the sensor emitter's GPS status.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteManagerTest {

    @Test
    fun aPlaybackGpsStatusGoesOutOnTheSensorEmitter() {
        val remote = RemoteManager()
        remote.sensorDataEmitter = SensorDataEmitter(DispatcherProvider())
        val statuses = mutableListOf<GpsStatusData>()
        val collector = CoroutineScope(Dispatchers.Main)
        collector.launch { remote.sensorDataEmitter.gpsStatus.collect { statuses += it } }
        ShadowLooper.idleMainLooper()

        remote.updatePlaybackGpsStatus(PlaybackGpsStatus(true, true, LocationAccuracyGrade.GOOD, 12f))
        ShadowLooper.idleMainLooper()
        collector.cancel()

        assertEquals(listOf(GpsStatusData(true, true, 12f, LocationAccuracyGrade.GOOD)), statuses)
    }
}
