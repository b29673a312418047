package com.pelritor.mapping.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint
import com.ua.zenvenix.route.Route
import dagger.hilt.android.EntryPointAccessors

/**
 * A route's map: the render spec is built from the route by the mapper that the application's
 * entry point gives, and drawn by [RouteMapCanvas].
 */
@Composable
fun RouteMapView(
    route: Route,
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
    onFullScreenClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Each remembered value depends on the one before it: entry point, then mapper, then spec.
    val entryPoint = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, MappingPresentationEntryPoint::class.java)
    }
    val mapper = remember(entryPoint) { entryPoint.routeMapRenderSpecMapper() }
    // The render spec is rebuilt only when the route changes, not on every recomposition.
    val renderSpec = remember(route) { mapper.invoke(route) }
    // Full screen is the interactive map; the inline map opens it on a click.
    RouteMapCanvas(renderSpec, modifier, isFullScreen, onFullScreenClick)
}
