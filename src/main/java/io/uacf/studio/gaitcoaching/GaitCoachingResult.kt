package io.uacf.studio.gaitcoaching

/**
 * Where a workout's measured gait value (stride length or cadence) falls against the range that
 * gait coaching recommends for the runner; the same four outcomes that the workout screen's
 * GaitCoachingHelper.Result gives.
 */
enum class GaitCoachingResult {
    IN_RANGE,
    OUT_OF_RANGE,
    ABOVE_RANGE,
    BELOW_RANGE,
}
