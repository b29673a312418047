/*
 * Connects workouts to Health Connect: it checks whether the platform SDK is usable, builds the
 * set of write permissions the app asks for, reports which of them are granted, and writes a
 * finished workout as Health Connect records. Callers request permissions through
 * permissionsContract, then check them with hasAllPermissions or hasAnyPermissions. insertWorkout
 * starts a background coroutine. That coroutine reads the granted permissions again and runs only
 * the matching record mappers. It then inserts the resulting records in one batch. Each public
 * entry point first resolves the client, and every one returns early or reports false when no
 * client is available.
 */
package com.velvadex.android.sync.healthconnect

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.workout.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class HealthConnectManager @Inject constructor(
    @ApplicationContext private val context: Context,
    dispatcherProvider: DispatcherProvider,
    private val exerciseSessionRecordMapper: ExerciseSessionRecordMapper,
    private val heartRateRecordMapper: HeartRateRecordMapper,
    private val speedRecordMapper: SpeedRecordMapper,
    private val stepsRecordMapper: StepsRecordMapper,
    private val distanceRecordMapper: DistanceRecordMapper,
    private val totalCaloriesBurnedRecordMapper: TotalCaloriesBurnedRecordMapper,
    private val elevationGainedRecordMapper: ElevationGainedRecordMapper,
    private val floorsClimbedRecordMapper: FloorsClimbedRecordMapper,
) {

    /**
     * The scope is owned by this singleton, so the insert it launches keeps running after
     * insertWorkout has returned. Its work runs on the IO dispatcher.
     */
    private val healthConnectScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * When set, this client is used even if the SDK status is not SDK_AVAILABLE. Its internal
     * visibility lets code in the same module set it.
     */
    internal var clientOverride: HealthConnectClient? = null

    /**
     * Evaluated on every access, so each read calls getSdkStatus again and may call getOrCreate
     * again. A change in platform availability is picked up without recreating the manager.
     */
    private val client: HealthConnectClient?
        get() = clientOverride ?: if (isAvailable) HealthConnectClient.getOrCreate(context) else null

    /**
     * This separates an installed provider that is too old from other unavailable states. When the
     * SDK is available, both this and isAvailable cannot be true together.
     */
    val needsProviderUpdate: Boolean
        get() = sdkStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    val isAvailable: Boolean
        get() = sdkStatus == HealthConnectClient.SDK_AVAILABLE

    /**
     * The set has nine entries. The exercise route permission is a raw string rather than a
     * HealthPermission call. Both permission checks below compare the granted set against this
     * set.
     */
    val permissions = setOf(
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(ElevationGainedRecord::class),
        HealthPermission.getWritePermission(FloorsClimbedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        "android.permission.health.WRITE_EXERCISE_ROUTE",
    )

    /**
     * The contract takes the permissions to request and returns the subset the user granted.
     */
    val permissionsContract: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    private val sdkStatus: Int
        get() = HealthConnectClient.getSdkStatus(context)

    /**
     * Any permission outside the nine known ones is returned unchanged as its own key. For
     * example, "android.permission.CAMERA" maps to "android.permission.CAMERA".
     */
    fun getPermissionAnalyticsKey(permission: String): String {
        return when (permission) {
            HealthPermission.getWritePermission(HeartRateRecord::class) -> "health_connect_heart_rate_permission"
            HealthPermission.getWritePermission(DistanceRecord::class) -> "health_connect_distance_permission"
            HealthPermission.getWritePermission(StepsRecord::class) -> "health_connect_steps_permission"
            HealthPermission.getWritePermission(SpeedRecord::class) -> "health_connect_speed_permission"
            HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class) -> "health_connect_calories_permission"
            HealthPermission.getWritePermission(ElevationGainedRecord::class) -> "health_connect_elevation_permission"
            HealthPermission.getWritePermission(FloorsClimbedRecord::class) -> "health_connect_floors_permission"
            HealthPermission.getWritePermission(ExerciseSessionRecord::class) -> "health_connect_exercise_permission"
            "android.permission.health.WRITE_EXERCISE_ROUTE" -> "health_connect_exercise_route_permission"
            else -> permission
        }
    }

    /**
     * Returns true only if every one of the nine permissions is granted. With eight granted it
     * returns false. A missing client or a failed query also gives false, and the failure is
     * logged rather than thrown.
     */
    suspend fun hasAllPermissions(): Boolean {
        val client = client ?: return false

        return try {
            val granted = client.permissionController.getGrantedPermissions()
            granted.containsAll(permissions)
        } catch (e: Exception) {
            MmfLogger.warn(javaClass, "Health Connect - failed to query granted permissions", e)
            false
        }
    }

    /**
     * Granted permissions that are not in the requested set are ignored. A single match, such as
     * steps alone, is enough to return true.
     */
    suspend fun hasAnyPermissions(): Boolean {
        val client = client ?: return false

        return try {
            val granted = client.permissionController.getGrantedPermissions()
            granted.any { it in permissions }
        } catch (e: Exception) {
            MmfLogger.warn(javaClass, "Health Connect - failed to query granted permissions", e)
            false
        }
    }

    /**
     * Fire-and-forget: this returns before anything is written, and callers get no success or
     * failure signal. The client is resolved on the calling thread before the coroutine starts.
     */
    fun insertWorkout(workout: Workout) {
        val client = client ?: return

        healthConnectScope.launch {
            try {
                // Permissions are read inside the coroutine, so the filtering reflects the grants
                // at the moment of writing, not at the moment of the call.
                val grantedPermissions = client.permissionController.getGrantedPermissions()

                // Each record type whose permission is missing yields null, and listOfNotNull
                // drops it. If only the steps and distance permissions are granted, the list holds
                // two records.
                val records = listOfNotNull(
                    // Exercise session - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(ExerciseSessionRecord::class))) {
                        // The mapper also receives, as its second argument, whether the exercise
                        // route permission is granted.
                        exerciseSessionRecordMapper.map(
                            workout,
                            grantedPermissions.contains("android.permission.health.WRITE_EXERCISE_ROUTE")
                        )
                    } else null,
                    // Heart rate - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(HeartRateRecord::class))) {
                        heartRateRecordMapper.map(workout)
                    } else null,
                    // Speed - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(SpeedRecord::class))) {
                        speedRecordMapper.map(workout)
                    } else null,
                    // Steps - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(StepsRecord::class))) {
                        stepsRecordMapper.map(workout)
                    } else null,
                    // Distance - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(DistanceRecord::class))) {
                        distanceRecordMapper.map(workout)
                    } else null,
                    // Calories - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class))) {
                        totalCaloriesBurnedRecordMapper.map(workout)
                    } else null,
                    // Elevation - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(ElevationGainedRecord::class))) {
                        elevationGainedRecordMapper.map(workout)
                    } else null,
                    // Floors - only if permission granted
                    if (grantedPermissions.contains(HealthPermission.getWritePermission(FloorsClimbedRecord::class))) {
                        floorsClimbedRecordMapper.map(workout)
                    } else null
                )

                // Skips the insert call when none of the record permissions are granted.
                if (records.isEmpty()) {
                    return@launch
                }

                // All records go in one insertRecords call. If that call throws, the catch below
                // logs the error and nothing is retried.
                client.insertRecords(records)
                MmfLogger.debug(
                    HealthConnectManager::class.java,
                    "Successfully inserted ${records.size} records to Health Connect"
                )
            } catch (e: Exception) {
                // This catch covers the permission query, every mapper call and the insert, so no
                // exception escapes the launched coroutine.
                MmfLogger.error(HealthConnectManager::class.java, "Error saving workout data to health connect", e)
            }
        }
    }
}
