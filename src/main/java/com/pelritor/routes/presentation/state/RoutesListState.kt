/*
 * Keeps the selected tab key, the filter and its applied flag, and one TabRoutesState per tab.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

data class RoutesListState(
    val selectedTab: String = TAB_MY,
    val filter: RouteFilter = RouteFilter(),
    val isFilterApplied: Boolean = false,
    val myTab: TabRoutesState = TabRoutesState(),
    val bookmarkedTab: TabRoutesState = TabRoutesState(),
) {
    /**
     * Unknown keys fall back to myTab, so "x" yields myTab just like TAB_MY.
     */
    val activeTab: TabRoutesState
        get() = when (selectedTab) {
            TAB_BOOKMARKED -> bookmarkedTab
            else -> myTab
        }

    companion object {
        const val TAB_MY = "my"
        const val TAB_BOOKMARKED = "bookmarked"
    }
}
