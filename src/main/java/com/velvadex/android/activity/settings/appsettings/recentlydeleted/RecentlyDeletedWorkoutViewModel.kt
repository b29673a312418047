package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * View model of the recently deleted workouts screen, made from the recently deleted store, the
 * local workouts and the repository that restores them.
 */
class RecentlyDeletedWorkoutViewModel @Inject constructor(
    private val recentlyDeletedDao: RecentlyDeletedDao,
    private val workoutInfoDao: WorkoutInfoDao,
    private val workoutDataSource: WorkoutDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel()
