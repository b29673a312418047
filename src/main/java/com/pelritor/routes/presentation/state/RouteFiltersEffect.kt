package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

/**
 * One-shot actions emitted by the filter VM:
 * - [Apply]: carries the edited filter.
 */
sealed class RouteFiltersEffect {
    data class Apply(val filter: RouteFilter) : RouteFiltersEffect()
    /**
     * Closes the filter screen without an edited filter.
     */
    data object Dismiss : RouteFiltersEffect()
}
