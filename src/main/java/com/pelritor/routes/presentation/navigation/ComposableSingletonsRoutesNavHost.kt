package com.pelritor.routes.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.screen.RouteDetailContentScreen
import com.pelritor.routes.presentation.screen.RoutesRootContent
import com.pelritor.routes.presentation.screen.previewRoute
import com.pelritor.routes.presentation.screen.previewRoutes
import com.pelritor.routes.presentation.screen.rememberPreviewDistanceFormatter
import com.pelritor.routes.presentation.screen.rememberPreviewElevationFormatter
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState
import com.ua.zenvenix.route.Route

/** Preview content passed to [RoutesNavHost]. */
internal object RoutesNavHostPreviewContent {

    /** Routes list whose tabs are both filled with preview routes. */
    val routesListPreviewContent: @Composable (String, Boolean, () -> Unit, () -> Unit, (String) -> Unit, (Route) -> Unit) -> Unit =
        { query, _, _, onBack, _, onRouteClick ->
            RoutesRootContent(
                RoutesListState(
                    searchQuery = query,
                    myRoutes = TabRoutesState(routes = previewRoutes(), isLoaded = true),
                    savedRoutes = TabRoutesState(routes = previewRoutes(), isLoaded = true),
                ),
                "mi",
                false,
                onBack,
                {},
                {},
                {},
                onRouteClick,
                {},
                {},
                {},
                {},
            ) { _, _ -> }
        }

    /** Detail slot that shows nothing. */
    val emptyRouteDetailContent: @Composable (String, () -> Unit, (Route) -> Unit, () -> Unit) -> Unit =
        { _, _, _, _ -> }

    /** Nav host opened on the routes list. */
    val routesNavHostListPreview: @Composable () -> Unit = {
        RoutesNavHost(
            rememberNavController(),
            "my",
            null,
            RouteMode.HOME,
            true,
            {},
            {},
            routesListPreviewContent,
            emptyRouteDetailContent,
        )
    }

    /** List slot that shows nothing. */
    val emptyRoutesListContent: @Composable (String, Boolean, () -> Unit, () -> Unit, (String) -> Unit, (Route) -> Unit) -> Unit =
        { _, _, _, _, _, _ -> }

    /** Route detail showing a preview route. */
    val routeDetailPreviewContent: @Composable (String, () -> Unit, (Route) -> Unit, () -> Unit) -> Unit =
        { _, onBack, _, _ ->
            RouteDetailContentScreen(
                RouteDetailState(route = previewRoute(), isSaved = true, isOwnRoute = true),
                onBack,
                {},
                {},
                {},
                rememberPreviewDistanceFormatter(),
                rememberPreviewElevationFormatter(),
            )
        }

    /** Nav host opened on the detail of route "1001". */
    val routesNavHostDetailPreview: @Composable () -> Unit = {
        RoutesNavHost(
            rememberNavController(),
            "my",
            "1001",
            RouteMode.HOME,
            true,
            {},
            {},
            emptyRoutesListContent,
            routeDetailPreviewContent,
        )
    }
}
