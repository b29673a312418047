/*
 * Groups one workout with its activity type, a Bundle, a repository, an update callback and a
 * rollout manager, plus optional related data such as route, weather, comments, splits, training
 * plan repetitions, a fitness session, insight data and photo upload state, into one mutable
 * holder.
 */
package com.velvadex.android.workout.adapter.module

import android.os.Bundle
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.internal.weather.association.WeatherAssociation
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Workout
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * Six properties have no default and must be passed at construction; every other property is a var
 * with a default, so the object can be built first and filled in later. As a data class, equals,
 * hashCode and copy use all of these properties, and copy is shallow, so copies share the same
 * repository, callback, Bundle and list instances.
 */
data class WorkoutDetailsModuleParams(
    var workout: Workout,
    val activityType: ActivityType,
    var isPendingWorkout: Boolean = false,
    var isCurrentUser: Boolean = false,
    var activityStory: ActivityStory? = null,
    var userGear: UserGear? = null,
    val bundle: Bundle,
    val workoutDetailsRepository: WorkoutDetailsRepository,
    val workoutDetailsDataUpdateCallback: WorkoutDetailsDataUpdateCallback,
    val rolloutManager: RolloutManager,
    var route: Route? = null,
    var pendingWorkoutSyncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
    var weather: Weather? = null,
    var weatherAssociation: WeatherAssociation? = null,
    var comments: List<ActivityStory>? = null,
    var splits: List<SplitsGraphData> = emptyList(),
    var trainingPlanRepetitions: List<TrainingPlanRepetition> = emptyList(),
    var fitnessSession: UacfFitnessSession? = null,
    var currentUserId: String = "",
    var insightData: GaitCoachingResponseBody? = null,
    var isPhotoUploadInProgress: Boolean = false,
    var pendingLocalUris: List<String> = emptyList(),
    var coverFirstPhotoOrder: List<String> = emptyList()
)
