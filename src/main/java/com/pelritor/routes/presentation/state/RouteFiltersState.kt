/*
 * Holds a chosen distance range, 0 to 500 by default, and the selectable filter values.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

data class RouteFiltersState(
    val minDistance: Int = 0,
    val maxDistance: Int = 500,
    val availableFilters: List<Int> = RouteFilter.AVAILABLE_FILTERS,
)
