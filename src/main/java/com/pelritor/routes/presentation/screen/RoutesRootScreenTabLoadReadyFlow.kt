package com.pelritor.routes.presentation.screen

import com.pelritor.routes.presentation.state.TabRoutesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to whether the active tab is ready to load its next page.
 */
class RoutesRootScreenTabLoadReadyFlow(
    private val upstream: Flow<Boolean>,
    private val isActiveTab: Boolean,
    private val tabState: TabRoutesState,
) : Flow<Boolean> {
    /**
     * The tab flag and state are captured once, so one collection sees one snapshot of them.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TabLoadReadyCollector(collector, isActiveTab, tabState))
    }
}
