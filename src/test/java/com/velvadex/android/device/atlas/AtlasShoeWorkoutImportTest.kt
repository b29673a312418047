package com.velvadex.android.device.atlas

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import com.ua.belrefen.common.AtlasV2Device
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearRef
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.device.atlas.v2.AtlasV2WorkoutVisitor
import com.velvadex.stubs.server.LocalApiServer
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A shoe's workout file, once read, is imported: each workout the shoe recorded untethered and long
 * enough becomes a stored pending workout with the shoe's gear, the user is told how many, and the
 * shoe reports its sync done. The shoe is the one the import service (injected from the app's
 * component, as its receiver starts it) finds among the remembered devices.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasShoeWorkoutImportTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        // A member is signed in on this phone, which has Bluetooth LE.
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    }

    @After
    fun tearDown() = server.close()

    /** What the workout file parser hands the visitor for one workout. */
    private fun AtlasV2WorkoutVisitor.workout(startSec: Long, durationSec: Long, distanceMm: Long, autoStarted: Boolean) {
        onBeginWorkoutParse()
        onReadWorkoutType(1)
        onReadStartTime(startSec)
        onReadAutoStarted(autoStarted)
        onReadTotalDuration(durationSec * 1000)
        onReadTotalDistance(distanceMm)
        onReadTotalStrideCount(2000)
        onReadDistanceTimeSeries(60, 200_000)
        onEndWorkoutParse()
    }

    @Test
    fun aShoesWorkoutsAreImportedAsPendingWorkoutsWithItsGear() {
        val service = Robolectric.buildService(AtlasWorkoutImportIntentService::class.java).create().get()
        val address = "00:11:22:33:44:77"
        // The shoe was paired: the device SDK remembers it, and its gear is the member's.
        val devices = service.deviceManagerWrapper.rememberedDeviceManager
        devices.rememberDevice(AtlasV2Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2", -50))
        val shoe = devices.getRememberedAtlasDevice(address)!!
        shoe.deviceWrapperCache.updateFromUserGear(Proxy.newProxyInstance(UserGear::class.java.classLoader, arrayOf(UserGear::class.java)) { _, m, _ ->
            if (m.name == "getRef") UserGearRef.getBuilder().setGearId("gear-7").build() else null
        } as UserGear)

        // The shoe's workout file as its file transfer reads it.
        val visitor = AtlasV2WorkoutVisitor().apply { setDeviceName("UA FP 2") }
        visitor.workout(startSec = 1_700_000_000, durationSec = 1800, distanceMm = 5_000_000, autoStarted = true)
        visitor.workout(startSec = 1_700_010_000, durationSec = 30, distanceMm = 80_000, autoStarted = true)   // too short
        visitor.workout(startSec = 1_700_020_000, durationSec = 1200, distanceMm = 3_000_000, autoStarted = false)   // tethered

        val subscribed = CountDownLatch(1)
        val done = CoroutineScope(Dispatchers.Default).async { withTimeout(30_000) { shoe.atlasDataEmitter.atlasWorkoutSyncCompletedAddress.onSubscription { subscribed.countDown() }.first() } }
        subscribed.await(30, TimeUnit.SECONDS)   // the collector subscribes before the import reports
        shoe.AtlasV2WorkoutSyncReadCallback(visitor).onComplete(null)
        val end = System.currentTimeMillis() + 30_000
        while (!done.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(address, runBlocking { done.await() })

        var stored: List<PendingWorkout>? = null
        Thread { stored = shoe.pendingWorkoutManager.getReadyPendingWorkouts() }.apply { start() }.join()
        val workout = stored!!.single()
        assertEquals(PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE, workout.source)
        assertEquals("gear-7", workout.workoutInfo!!.userGearId)
        assertEquals(1_700_000_000_000L, workout.workoutInfo!!.startDateTime!!.time)
        assertEquals(5000.0, workout.workoutInfo!!.distanceMeters!!, 0.0)
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(system).allNotifications.size)
        assertEquals(1_700_021_200_000L, shoe.deviceWrapperCache.lastWorkoutReadDate)   // the last workout's end, so the next read starts there
    }
}
