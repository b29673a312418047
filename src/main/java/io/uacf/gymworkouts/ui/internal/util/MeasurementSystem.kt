package io.uacf.gymworkouts.ui.internal.util

/**
 * The units the gym workouts screens show weights and distances in, as the host app's user
 * preferences give them.
 */
enum class MeasurementSystem {
    IMPERIAL,
    METRIC,
    HYBRID,
}
