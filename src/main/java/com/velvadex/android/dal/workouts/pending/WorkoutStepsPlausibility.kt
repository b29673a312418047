package com.velvadex.android.dal.workouts.pending

/**
 * Bounds on credible step counts for a workout: at most 5 steps a second of the
 * workout, with a flat floor for very short workouts, and no negative counts.
 */
object WorkoutStepsPlausibility {

    const val MAX_PLAUSIBLE_STEPS_PER_SECOND = 5.0
    const val MIN_PLAUSIBLE_STEPS = 20

    /** One sample covers at most an hour of walking, so no single point can hold more than this. */
    const val MAX_PLAUSIBLE_STEPS_PER_POINT = 18000

    /** The largest total credible for [elapsedSeconds]; a zero or negative duration gives the floor. */
    @JvmStatic
    fun maxPlausibleTotal(elapsedSeconds: Double): Int =
        maxOf((elapsedSeconds.coerceAtLeast(0.0) * MAX_PLAUSIBLE_STEPS_PER_SECOND).toInt(), MIN_PLAUSIBLE_STEPS)

    @JvmStatic
    fun isPlausibleTotal(steps: Int, elapsedSeconds: Double): Boolean =
        steps >= 0 && steps <= maxPlausibleTotal(elapsedSeconds)

    @JvmStatic
    fun isPlausiblePoint(steps: Int): Boolean =
        steps in 0..MAX_PLAUSIBLE_STEPS_PER_POINT
}
