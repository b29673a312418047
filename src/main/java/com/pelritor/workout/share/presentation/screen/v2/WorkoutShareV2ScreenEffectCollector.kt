/*
 * Turns screen effects into UI actions. ScrollToCard animates the pager to its index, and
 * DrawAttentionToAddPhoto increments a counter so each request gives a new value to react to. Any
 * other effect is ignored.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEffect

import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareV2ScreenEffectCollector(
    private val pagerState: PagerState,
    private val addPhotoPulse: MutableIntState,
) : FlowCollector<WorkoutShareV2UiEffect> {
    override suspend fun emit(effect: WorkoutShareV2UiEffect) {
        when (effect) {
            is WorkoutShareV2UiEffect.ScrollToCard -> pagerState.animateScrollToPage(effect.index)
            WorkoutShareV2UiEffect.DrawAttentionToAddPhoto -> addPhotoPulse.intValue += 1
            else -> Unit
        }
    }
}
