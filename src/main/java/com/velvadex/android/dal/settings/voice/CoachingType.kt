package com.velvadex.android.dal.settings.voice

/** The kind of goal or interval that voice coaching follows. Stored by constant name. */
enum class CoachingType {
    INTERVAL_DURATION,
    GOAL_DISTANCE,
    GOAL_DURATION,
    GOAL_PACE,
    GOAL_SPEED,
    GOAL_CALORIES,
    GOAL_HEART_RATE_ZONE,
    GOAL_TRAINING_PLAN
}
