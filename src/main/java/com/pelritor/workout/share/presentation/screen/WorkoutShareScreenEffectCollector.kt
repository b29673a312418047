/*
 * Turns map-snapshot requests from the share screen's effect flow into view-model events. The
 * styled or plain GoogleMap, read from Compose State at emit time, is asked for a snapshot, and
 * the result comes back as a ready or failed event. Any other effect is ignored.
 */
package com.pelritor.workout.share.presentation.screen

import android.graphics.Bitmap
import androidx.compose.runtime.State
import com.google.android.gms.maps.GoogleMap
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEffect
import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareScreenEffectCollector(
    private val vm: WorkoutShareViewModel,
    private val currentStyledMap: State<GoogleMap?>,
    private val currentPlainMap: State<GoogleMap?>,
) : FlowCollector<WorkoutShareUiEffect> {
    override suspend fun emit(effect: WorkoutShareUiEffect) {
        if (effect is WorkoutShareUiEffect.RequestMapSnapshot) {
            // Pick the map instance matching the requested style
            val map = if (effect.styled) currentStyledMap.value else currentPlainMap.value
            if (map != null) {
                // The bitmap arrives later through the callback, so emit returns before any event
                // is sent.
                map.snapshot { bitmap ->
                    handleMapSnapshot(vm, effect, bitmap)
                }
            } else {
                // With no map yet, the request fails at once, keyed by the same option.
                vm.handleEvent(WorkoutShareUiEvent.OnMapSnapshotFailed(effect.option))
            }
        }
    }

    companion object {
        fun handleMapSnapshot(
            vm: WorkoutShareViewModel,
            effect: WorkoutShareUiEffect.RequestMapSnapshot,
            bitmap: Bitmap?
        ) {
            // A null bitmap counts as a failure; on success the event also passes on the styled
            // flag.
            if (bitmap != null) vm.handleEvent(
                WorkoutShareUiEvent.OnMapSnapshotReady(
                    effect.option,
                    bitmap,
                    effect.styled
                )
            )
            else vm.handleEvent(WorkoutShareUiEvent.OnMapSnapshotFailed(effect.option))
        }
    }
}
