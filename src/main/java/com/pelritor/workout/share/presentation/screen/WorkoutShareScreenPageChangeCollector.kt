/*
 * Forwards each page index collected from a flow to the view model as an OnPageChanged event, one
 * event per emitted value, without filtering.
 */
package com.pelritor.workout.share.presentation.screen

import com.pelritor.workout.share.presentation.state.WorkoutShareUiEvent
import com.pelritor.workout.share.presentation.viewmodel.WorkoutShareViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutShareScreenPageChangeCollector(private val vm: WorkoutShareViewModel) : FlowCollector<Int> {
    override suspend fun emit(pageIndex: Int) {
        vm.handleEvent(WorkoutShareUiEvent.OnPageChanged(pageIndex))
    }
}
