/*
 * Receives the event to act on when an analysis entry is clicked.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.event.type.AbstractEvent

interface WorkoutDetailAnalysisCallback {
    fun onAnalysisClicked(event: AbstractEvent)
}
