package com.velvadex.android.gymworkouts.workoutlog

import android.content.Context
import androidx.annotation.WorkerThread

import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.workout.WorkoutAttributionHelper

import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

import java.time.Instant
import java.util.Date

import javax.inject.Inject

/**
 * Logs a workout done from the routine that the template model manager holds: the date it
 * started, how long it took and the calories burned start from the routine's estimates (or what
 * the member set earlier in the flow) and may be changed; logging saves the routine's sets as a
 * fitness session through the SDK and a manual workout that carries the session's context and the
 * gym-workout attribution, which the pending-workout processor uploads.
 */
class LogGymWorkoutController @Inject constructor() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var dateTimeFormat: DateTimeFormat
    @Inject
    lateinit var durationFormat: DurationFormat
    @Inject
    lateinit var caloriesFormat: CaloriesFormat
    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject
    lateinit var gymWorkoutManager: GymWorkoutTemplateModelManager

    /** The routine being logged, or null when the flow holds none. */
    val routine: UacfFitnessSessionTemplate?
        get() = gymWorkoutManager.fitnessSessionTemplateBuilder?.build()

    var startDate: Date = Date()
    var durationSeconds: Int = 0
    var calories: Int = 0

    /** Starts from what the flow set before, else now and the routine's estimates. */
    fun init(): LogGymWorkoutController {
        val template = routine
        startDate = gymWorkoutManager.getWorkoutDate()?.time ?: Date()
        durationSeconds = gymWorkoutManager.getWorkoutDuration() ?: template?.getEstimatedDuration()?.toInt() ?: 0
        calories = gymWorkoutManager.getCaloriesBurned()
                ?: template?.getEstimatedCaloriesBurned(if (userManager.hasCurrentUser()) userManager.currentUser.weight else null)
                ?: 0
        return this
    }

    fun formattedDate(): String = dateTimeFormat.formatWorkoutDate(startDate)

    fun formattedDuration(): String = durationFormat.formatShortCapped(durationSeconds)

    fun formattedCalories(): String = caloriesFormat.formatShort(calories, false, false)

    /**
     * Saves the session and hands the workout to the pending-workout manager; the callback hears
     * whether the workout was stored. Throws when the flow holds no routine or the session could
     * not be saved.
     */
    @WorkerThread
    fun logWorkout(callback: PendingWorkoutManager.CreatePendingWorkoutCallback) {
        val template = routine ?: throw IllegalStateException("No routine to log")
        val userId = userManager.currentUser.id
        val endDate = Date(startDate.time + durationSeconds * 1000L)
        val sessionBuilder = UacfFitnessSessionBuilder().init(template, template.ownerId).apply {
            startTime = Instant.ofEpochMilli(startDate.time).toString()
            endTime = Instant.ofEpochMilli(endDate.time).toString()
        }
        gymWorkoutManager.fitnessSessionBuilder = sessionBuilder
        val session = gymWorkoutManager.fitnessSessionServiceSdk.saveFitnessSession(sessionBuilder.buildWithActualsFromTargets())
                ?: throw IllegalStateException("Fitness session for routine ${template.id} was not saved")

        val workoutInfo = WorkoutInfo().apply {
            localId = PendingWorkoutManager.createManualLocalId()
            this.userId = userId
            name = template.name
            defaultName = false
            activityTypeId = (gymWorkoutManager.getActivityType() ?: activityTypeManagerHelper.selectedLogActivityType)?.ref?.id
            startDateTime = startDate
            endDateTime = endDate
            timeTaken = durationSeconds
            caloriesBurned = calories
            attributions = listOf(WorkoutAttributionHelper.GYM_WORKOUT)
            setContexts(session.contextIds)
        }
        val pendingWorkout = PendingWorkout().apply {
            this.workoutInfo = workoutInfo
            this.userId = userId
            photoInfo = null
            source = PendingWorkoutSource.MANUAL
            fatalError = false
            ready = true
            workoutState = PendingWorkoutState.PREPARED
        }
        analyticsManager.trackGenericEvent("log_gym_workout_saved",
                AnalyticsManager.mapOf("screen_name", "log_gym_workout"))
        pendingWorkoutManager.createPendingWorkout(pendingWorkout, workoutInfo, callback)
    }
}
