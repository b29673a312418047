package com.pelritor.routes.presentation.screen

import com.ua.zenvenix.route.Route

internal class RoutesRootScreenTabRoutesBodyClosure3x4x1x2x1x1(
    private val onRouteClick: (Route) -> Unit,
    private val route: Route,
) : () -> Unit {
    /**
     * Calls back with the route captured at construction.
     */
    override fun invoke() = onRouteClick(route)
}
