package com.pelritor.routes.presentation.screen

import com.pelritor.routes.presentation.state.RoutesListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a pager page index to its tab and reports it when it differs from the selected tab.
 */
internal class RoutesRootScreenCurrentPageCollector(
    private val tabOrder: List<String>,
    private val state: RoutesListState,
    private val onTabChanged: (String) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index outside tabOrder, including a negative one, is ignored rather than reported.
        val newTab = tabOrder.getOrNull(value) ?: return
        // Reporting only a differing tab avoids calling back for the tab that is already selected.
        if (newTab != state.selectedTab) {
            onTabChanged(newTab)
        }
    }
}
