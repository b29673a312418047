/*
 * Carries a loaded workout detail model and, only when loading failed, its error.
 */
package com.velvadex.android.workout

import com.ua.zenvenix.UaException

internal data class RunCoachingLoadedEvent (
    val model: WorkoutDetailModel,
    val error: UaException? = null)
