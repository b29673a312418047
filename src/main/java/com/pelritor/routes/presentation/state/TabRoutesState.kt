/*
 * Immutable snapshot of a routes tab's list and loading flags; every flag defaults to false and
 * the list to empty.
 */
package com.pelritor.routes.presentation.state

import com.ua.zenvenix.route.Route

data class TabRoutesState(
    val routes: List<Route> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val finishedLoading: Boolean = false,
    val isError: Boolean = false,
    val hasLoaded: Boolean = false,
)
