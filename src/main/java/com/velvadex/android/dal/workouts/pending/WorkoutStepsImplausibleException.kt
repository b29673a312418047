package com.velvadex.android.dal.workouts.pending

/**
 * Signals that a workout's step count is implausible.
 */
class WorkoutStepsImplausibleException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
