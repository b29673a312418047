/*
 * Gives each workout detail module a fixed index in the list, from 0 for the header to 18 for
 * social. The 19 values are distinct and leave no gaps, so a new module or a reorder means
 * shifting the later indices to keep that true.
 */
package com.velvadex.android.workout.adapter

/**
 * Every value here matches WorkoutDetailDefaultModulePositions, so a change to one ordering does
 * not carry over to the other.
 */
internal class WorkoutDetailFsaRolloutModulePositions : WorkoutDetailModulePositions {
    override val headerPosition: Int
        get() = 0
    override val gaitCoachingPosition: Int
        get() = 1
    override val runCoachPosition: Int
        get() = 2
    override val mapPosition: Int
        get() = 3
    override val statsPosition: Int
        get() = 4
    override val kalmanPosition: Int
        get() = 5
    override val formStatsPosition: Int
            get() = 6
    override val learnMorePosition: Int
            get() = 7
    override val uaDividerPosition: Int
            get() = 8
    override val hovrConversionPosition: Int
            get() = 9
    override val splitsSettingPosition: Int
            get() = 10
    override val stickyHeaderPosition: Int
            get() = 11
    override val workoutRoutinePosition: Int
            get() = 12
    override val splitsPosition: Int
            get() = 13
    override val showAllDataButtonPosition: Int
            get() = 14
    override val weatherPosition: Int
            get() = 15
    override val coursesPosition: Int
            get() = 16
    override val gearPosition: Int
            get() = 17
    override val socialPosition: Int
            get() = 18
}
