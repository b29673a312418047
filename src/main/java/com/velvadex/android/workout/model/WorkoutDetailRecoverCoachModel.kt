/*
 * Bundles the host activity, the analytics manager, a session template and a position (default 0).
 * Equality, hashing and copy all use these four values.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

data class WorkoutDetailRecoverCoachModel(
    val hostActivity: HostActivity, val analytics: AnalyticsManager,
    val template: UacfBrandFitnessSessionTemplate,
    val position: Int = 0
)
