/*
 * Bundles the host activity and analytics manager as one value; equality compares both.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager

data class WorkoutDetailKalmanFilterModel(
    val hostActivity: HostActivity,
    val analyticsManager: AnalyticsManager
)
