package com.velvadex.android.device.atlas.shoehome

import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.device.atlas.calibration.AtlasCalibrationExtensionHelper
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager

/**
 * A shoe's workouts are those whose user gear is the shoe's: the signed-in user's workouts on the
 * server (newest first) and the pending workouts not yet sent, joined by their local reference key
 * so that a workout already sent is listed once. Each is named as the workout list names it; the
 * cadence is kept only for activities that can have steps, and the calibration factor is the one
 * the shoe wrote into the workout's extension data (1 when it wrote none).
 */
class AtlasFetchWorkoutTaskDelegateImpl(
    private val workoutManager: WorkoutManager,
    private val workoutConverter: WorkoutConverter,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val activityTypeManager: ActivityTypeManager,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val userManager: UserManager,
    private val workoutNameFormat: WorkoutNameFormat
) : AtlasFetchWorkoutTaskDelegate {

    private val calibrationExtensionHelper = AtlasCalibrationExtensionHelper()

    @Throws(UaException::class)
    override fun fetchWorkouts(shoe: AtlasShoeData, cachePolicy: CachePolicy): List<AtlasShoeWorkout> {
        val userGearId = shoe.userGearId
        if (userGearId.isNullOrEmpty()) {
            return emptyList()
        }
        val userRef = userManager.currentUserRef ?: throw UaException("No user signed in")

        val infos = LinkedHashMap<String?, WorkoutInfo>()
        pendingWorkoutManager.readyPendingWorkouts
            .mapNotNull { it.workoutInfo }
            .filter { it.userGearId == userGearId }
            .forEach { infos[it.localId] = it }

        val listRef = WorkoutListRef.getBuilder()
            .setUser(userRef)
            .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
            .build()
        workoutManager.fetchWorkoutList(listRef, cachePolicy).all
            .filter { it.userGearRef?.id == userGearId }
            .map { workoutConverter.fromUaSdkWorkout(it) }
            .forEach { info ->
                val pending = infos[info.localId]
                // A sent workout keeps the calibration its pending copy held.
                if (pending != null && info.extension == null) {
                    info.extension = pending.extension
                }
                infos[info.localId] = info
            }

        val activityTypes = HashMap<String, ActivityType?>()
        return infos.values
            .map { toShoeWorkout(it, activityTypes) }
            .sortedByDescending { it.date }
    }

    private fun toShoeWorkout(info: WorkoutInfo, activityTypes: MutableMap<String, ActivityType?>): AtlasShoeWorkout {
        val activityType = info.activityTypeId?.let { id ->
            activityTypes.getOrPut(id) { fetchActivityType(id) }
        }
        val name = if (info.defaultName == false || activityType == null) {
            info.name
        } else {
            workoutNameFormat.getLocalizedWorkoutName(info, activityType) ?: info.name
        }
        val cadence = if (activityTypeManagerHelper.canHaveSteps(activityType)) {
            Math.round(info.avgCadence ?: 0f)
        } else {
            0
        }
        return AtlasShoeWorkout(
            info.workoutId,
            info.localId,
            name,
            info.startDateTime?.time ?: 0L,
            (info.timeTaken ?: 0).toLong(),
            info.distanceMeters ?: 0.0,
            cadence,
            calibrationExtensionHelper.getCalibrationFactor(info.extension) ?: 1.0
        )
    }

    private fun fetchActivityType(id: String): ActivityType? = try {
        activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(id).build())
    } catch (e: UaException) {
        null
    }
}
