/*
 * Carries the data a workout routine row needs: deletion and ownership flags, the user id, the
 * fitness session and the services that act on it.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.analytics.AnalyticsManager
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

data class WorkoutDetailRoutineModel(
    val isRoutineDeleted: Boolean,
    val isCurrentUser: Boolean,
    val userId: String,
    val uacfFitnessSession: UacfFitnessSession,
    val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    val analyticsManager: AnalyticsManager,
) {

    /**
     * This property is declared in the class body, so equals, hashCode and copy ignore it, and a
     * copy starts again at 0.
     */
    var position: Int = 0
}
