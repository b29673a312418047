/*
 * One-off requests to open one route by its id, or to open the filter.
 */
package com.pelritor.routes.presentation.state

sealed class RoutesListEffect {
    data class OpenRouteDetail(val routeId: String) : RoutesListEffect()
    data object OpenFilter : RoutesListEffect()
}
