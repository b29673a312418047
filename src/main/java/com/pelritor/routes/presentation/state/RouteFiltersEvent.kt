/*
 * Inputs for a distance filter: new minimum or maximum values, plus apply and reset actions.
 */
package com.pelritor.routes.presentation.state

sealed class RouteFiltersEvent {
    data class MinChanged(val value: Int) : RouteFiltersEvent()
    data class MaxChanged(val value: Int) : RouteFiltersEvent()
    data object ApplyClicked : RouteFiltersEvent()
    data object ResetClicked : RouteFiltersEvent()
}
