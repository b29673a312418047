/*
 * Feeds each page index emitted by a flow, such as pager page changes, to the view model as a
 * page-changed event.
 */
package com.pelritor.workout.share.presentation.screen.v2

import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards pager page changes into [ChallengeShareUiEvent.OnPageChanged].
 */
internal class ChallengeShareScreenPageChangeCollector(
    private val viewModel: ChallengeShareViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // There is no filtering here, so repeated indices reach the view model unchanged.
        viewModel.handleEvent(ChallengeShareUiEvent.OnPageChanged(value))
    }
}
