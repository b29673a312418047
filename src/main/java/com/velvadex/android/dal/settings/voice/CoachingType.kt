package com.velvadex.android.dal.settings.voice

import android.content.Context
import com.velvadex.android.R

/** The kind of goal or interval that voice coaching follows. Stored by constant name. */
enum class CoachingType {
    INTERVAL_DURATION,
    GOAL_DISTANCE,
    GOAL_DURATION,
    GOAL_PACE,
    GOAL_SPEED,
    GOAL_CALORIES,
    GOAL_HEART_RATE_ZONE,
    GOAL_TRAINING_PLAN;

    /** The type's name as the coaching settings show it. */
    fun getDisplayName(context: Context): String = context.getString(
        when (this) {
            INTERVAL_DURATION -> R.string.intervals
            GOAL_DISTANCE -> R.string.distance
            GOAL_DURATION -> R.string.duration
            GOAL_PACE -> R.string.pace
            GOAL_SPEED -> R.string.speed
            GOAL_CALORIES -> R.string.calories
            GOAL_HEART_RATE_ZONE -> R.string.heartRateZones
            GOAL_TRAINING_PLAN -> R.string.coachingTypeTrainingPlan
        }
    )
}
