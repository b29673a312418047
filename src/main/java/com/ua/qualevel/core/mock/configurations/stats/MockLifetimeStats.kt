package com.ua.qualevel.core.mock.configurations.stats

/**
 * The lifetime stats a mocked shoe reports: steps, active and workout time in seconds, workout
 * steps and workout distance in metres.
 */
class MockLifetimeStats private constructor(
    val lifetimeSteps: Int,
    val activeTime: Int,
    val workoutTime: Int,
    val workoutSteps: Int,
    val workoutDistance: Int
) {

    class Builder {
        private var lifetimeSteps = 0
        private var activeTime = 0
        private var workoutTime = 0
        private var workoutSteps = 0
        private var workoutDistance = 0

        fun lifetimeSteps(value: Int) = apply { lifetimeSteps = value }
        fun activeTime(value: Int) = apply { activeTime = value }
        fun workoutTime(value: Int) = apply { workoutTime = value }
        fun workoutSteps(value: Int) = apply { workoutSteps = value }
        fun workoutDistance(value: Int) = apply { workoutDistance = value }

        fun build() = MockLifetimeStats(lifetimeSteps, activeTime, workoutTime, workoutSteps, workoutDistance)
    }
}
