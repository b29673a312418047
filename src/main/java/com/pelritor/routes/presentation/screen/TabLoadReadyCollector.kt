/*
 * Maps each upstream signal to whether the active tab may load its next page, and emits false too,
 * not only true.
 */
package com.pelritor.routes.presentation.screen

import com.pelritor.routes.presentation.state.TabRoutesState
import kotlinx.coroutines.flow.FlowCollector

class TabLoadReadyCollector(
    private val downstream: FlowCollector<Boolean>,
    private val isActiveTab: Boolean,
    private val tabState: TabRoutesState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // All conditions must hold, so a true signal on a tab whose finishedLoading is set still
        // emits false.
        val ready = value &&
            isActiveTab &&
            !tabState.isLoading &&
            !tabState.isLoadingNextPage &&
            !tabState.finishedLoading &&
            tabState.routes.isNotEmpty()
        downstream.emit(ready)
    }
}
