package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Workout

/**
 * Workout details Stats module.
 */
data class WorkoutDetailsStatsModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.STATS,
                                    var workout: Workout,
                                    var route: Route?,
                                    var activityType: ActivityType,
                                    var hasNotes: Boolean = false,
                                    var hasGraph: Boolean = false,
                                    var hasTimeSeries: Boolean = false,
                                    var shouldUseUaProductColor: Boolean = false) : WorkoutDetailsModel()
