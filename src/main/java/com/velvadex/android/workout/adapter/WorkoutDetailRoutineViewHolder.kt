package com.velvadex.android.workout.adapter

/**
 * Formatting pieces used when building routine text.
 */
private const val WORKOUT_ROUTINE_EMPTY = ""
private const val WORKOUT_ROUTINE_ZERO_VALUE = 0
private const val WORKOUT_ROUTINE_SPACE = " "
private const val WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR = " @ "
