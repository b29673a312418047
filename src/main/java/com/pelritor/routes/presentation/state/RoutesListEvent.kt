/*
 * Inputs to a routes list: switching tab by key, loading the next page, refreshing, applying a
 * filter, and initial setup with a start tab.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

sealed class RoutesListEvent {
    data class TabChanged(val tab: String) : RoutesListEvent()
    data object LoadNext : RoutesListEvent()
    data object Refresh : RoutesListEvent()
    data class FilterApplied(val filter: RouteFilter) : RoutesListEvent()

    data class Init(val startTab: String) : RoutesListEvent()
}
