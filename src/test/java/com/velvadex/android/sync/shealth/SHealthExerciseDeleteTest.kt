package com.velvadex.android.sync.shealth

import android.app.Activity
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.ua.zenvenix.internal.Link
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import com.ua.zenvenix.workout.WorkoutImpl
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.Date
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A workout written to S Health as an exercise is found again and deleted when the workout is
 * deleted, though the delete is given only the deleted workout's ref; nothing is deleted without
 * the user's S Health permissions.
 */
@RunWith(RobolectricTestRunner::class)
class SHealthExerciseDeleteTest {

    private val connectManager = SHealthConnectManager().apply {
        dispatcherProvider = DispatcherProvider()
        appContext = RuntimeEnvironment.getApplication()
        sHealthDataEmitter = SHealthDataEmitter()
    }
    private val helper = SHealthJobHelper()   // the workout has no activity type to map

    /** A recorded workout as the server gave it back: its own reference key and a server id. */
    private val workout = (WorkoutBuilderImpl().setReferenceKey("rec-1").setStartTime(Date(1_700_000_000_000L))
        .setTotalTime(1500.0, 1500.0).build() as WorkoutImpl)
        .apply { setLink("self", Link("/v7.1/workout/981/", "981")) }

    @After
    fun tearDown() = HealthDataStore.setServiceInstalled(false)

    private fun connect() {
        HealthDataStore.setServiceInstalled(true)
        connectManager.init()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aDeletedWorkoutsExerciseIsDeletedFromSHealth() {
        connect()
        connectManager.startPermissionRequest(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(helper.writeExercise(connectManager.dataStore, workout))

        val delete = SHealthDeleteExerciseProcess(connectManager)
        assertTrue(delete.process(WorkoutRef.getBuilder().setId("981").build()))
        // It is gone: a second delete finds nothing.
        assertFalse(delete.process(WorkoutRef.getBuilder().setId("981").build()))
    }

    @Test
    fun withoutThePermissionsNothingIsDeleted() {
        connect()
        assertTrue(helper.writeExercise(connectManager.dataStore, workout))
        val delete = SHealthDeleteExerciseProcess(connectManager)

        assertFalse(delete.process(workout.ref))

        // Once the user grants them, the kept exercise is deleted.
        connectManager.startPermissionRequest(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(delete.process(workout.ref))
    }
}
