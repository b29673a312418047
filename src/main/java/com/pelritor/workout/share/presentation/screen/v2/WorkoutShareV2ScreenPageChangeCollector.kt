/*
 * Forwards each collected page index to the view model as an OnPageChanged event, so the view
 * model follows the pager's current page.
 */
package com.pelritor.workout.share.presentation.screen.v2

import com.pelritor.workout.share.presentation.state.WorkoutShareV2UiEvent
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareV2ViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareV2ScreenPageChangeCollector(
    private val viewModel: WorkoutShareV2ViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.handleEvent(WorkoutShareV2UiEvent.OnPageChanged(value))
    }
}
