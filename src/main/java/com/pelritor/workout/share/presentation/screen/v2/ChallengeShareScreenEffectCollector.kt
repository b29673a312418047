/*
 * Collects UI effects from the challenge share flow and turns scroll-to-card requests into
 * animated pager scrolls, ignoring every other effect.
 */
package com.pelritor.workout.share.presentation.screen.v2

import androidx.compose.foundation.pager.PagerState

import com.pelritor.workout.share.presentation.state.ChallengeShareUiEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards [ChallengeShareUiEffect.ScrollToCard] into pager animation.
 */
internal class ChallengeShareScreenEffectCollector(
    private val pagerState: PagerState,
) : FlowCollector<ChallengeShareUiEffect> {
    override suspend fun emit(value: ChallengeShareUiEffect) {
        if (value is ChallengeShareUiEffect.ScrollToCard) {
            // Suspends until the animation ends, so the flow's next effect is not delivered before
            // the scroll finishes.
            pagerState.animateScrollToPage(value.index)
        }
    }
}
