/*
 * Renders one routes-list row by looking up the route at the item index and showing a full-width,
 * padded RouteListCard. The click handler is remembered per callback and route, so recompositions
 * reuse it until either changes.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ua.zenvenix.route.Route

/**
 * The per-item content block passed to `LazyListScope.items`: renders a
 * [RouteListCard] for the route at the given index.
 */
class RoutesRootScreenRouteRowContent(
    private val items: List<Route>,
    private val onRouteClick: (Route) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, so the list passed to items must have the same size as
        // this one.
        val route = items[index]
        RouteListCard(
            route = route,
            onClick = remember(onRouteClick, route) {
                RoutesRootScreenRouteClick(onRouteClick, route)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
        )
    }
}
