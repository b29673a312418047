/*
 * Binds one route to a click callback, giving a row a no-argument handler.
 */
package com.pelritor.routes.presentation.screen

import com.ua.zenvenix.route.Route

internal class RoutesRootScreenRouteClick(
    private val onRouteClick: (Route) -> Unit,
    private val route: Route,
) : () -> Unit {
    override fun invoke() = onRouteClick(route)
}
