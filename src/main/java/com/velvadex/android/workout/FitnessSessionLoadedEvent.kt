package com.velvadex.android.workout

import com.ua.zenvenix.UaException

/**
 * Event to indicate that a workout detail model has been loaded. If loading failed the error
 * will be set. Otherwise it will be null
 */
data class FitnessSessionLoadedEvent(val model: WorkoutDetailModel,
                                     val error: UaException? = null)
