package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.response.InsertRecordsResponse
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date
import java.util.TimeZone

/** A saved workout is written to Health Connect as the records that the user allowed. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectManagerTest {
    private val inserted = mutableListOf<List<Record>>()

    /** Health Connect is a service of the device: a client that keeps what it is given. */
    private fun client(granted: Set<String>): HealthConnectClient {
        val permissions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PermissionController::class.java)) { _, method, _ ->
            if (method.name == "getGrantedPermissions") granted else throw UnsupportedOperationException(method.name)
        } as PermissionController
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthConnectClient::class.java)) { _, method, args ->
            when (method.name) {
                "getPermissionController" -> permissions
                "insertRecords" -> {
                    @Suppress("UNCHECKED_CAST")
                    inserted += args[0] as List<Record>
                    InsertRecordsResponse(listOf("1"))
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as HealthConnectClient
    }

    private fun manager(granted: Set<String>) = HealthConnectManager(
        RuntimeEnvironment.getApplication(),
        object : DispatcherProvider() { override fun io() = Dispatchers.Unconfined },
        ExerciseSessionRecordMapper(ExerciseSessionTypeMapper()), HeartRateRecordMapper(), SpeedRecordMapper(),
        StepsRecordMapper(), DistanceRecordMapper(), TotalCaloriesBurnedRecordMapper(), ElevationGainedRecordMapper(),
        FloorsClimbedRecordMapper(),
    ).apply { clientOverride = client(granted) }

    private val run: Workout = WorkoutBuilderImpl()
        .setName("Lunch run")
        .setStartTime(Date(1_700_000_000_000L))
        .setTimeZone(TimeZone.getTimeZone("Europe/Berlin"))
        .setTotalDistance(5000.0)
        .setTotalTime(1500.0, 1560.0)
        .build()

    @Test
    fun savedWorkoutIsWrittenAsTheAllowedRecords() {
        manager(setOf(
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
        )).insertWorkout(run)

        val records = inserted.single()
        val session = records[0] as ExerciseSessionRecord
        assertEquals("Lunch run", session.title)
        assertEquals(ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT, session.exerciseType)
        val distance = records[1] as DistanceRecord
        assertEquals(5000.0, distance.distance.inMeters, 0.0)
        assertEquals(distance.startTime.plusSeconds(1560), distance.endTime)
        assertEquals(3600, distance.startZoneOffset!!.totalSeconds)
        assertEquals(2, records.size)
    }

    @Test
    fun aWorkoutUnderOneSecondLongStillWritesItsSession() {
        val blip = WorkoutBuilderImpl()
            .setName("Blip")
            .setStartTime(Date(1_700_000_000_000L))
            .setTotalDistance(20.0)
            .setTotalTime(0.5, 0.5)
            .build()
        manager(setOf(
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
        )).insertWorkout(blip)

        val session = inserted.single().single() as ExerciseSessionRecord
        assertEquals("Blip", session.title)
    }

    @Test
    fun nothingIsWrittenWithoutPermissionOrWithoutData() {
        manager(emptySet()).insertWorkout(run)
        assertTrue(inserted.isEmpty())

        val noDistance = WorkoutBuilderImpl().setStartTime(Date()).setTotalTime(60.0, 60.0).build()
        assertNull(DistanceRecordMapper().map(noDistance))
    }
}
