/*
 * Holds composable lambdas for the route detail screen as fields on one object, so each lambda is
 * created once and reused. Some of them are small pieces of the screen: the title text and two
 * icons. The rest are previews. Each preview builds a RouteDetailState and passes it to
 * RouteDetailContentScreen with no-op callbacks and the preview distance and elevation formatters.
 * Only the state differs between the previews, so each one shows a single state.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RouteDetailState

internal object ComposableSingletonsRouteDetailScreenKt {
    /**
     * The title comes from a string resource, so it follows the device locale.
     */
    internal val routeDetailsTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.route_details_title))
    }

    /**
     * The content description is read from resources, so accessibility services can announce the
     * icon; the 28 dp size matches the cancel icon.
     */
    internal val selectIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = stringResource(R.string.route_select),
            modifier = Modifier.size(28.dp),
        )
    }

    /**
     * Mirrors selectIcon with the close glyph and its own resource description.
     */
    internal val cancelIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.route_cancel),
            modifier = Modifier.size(28.dp),
        )
    }

    /**
     * Only isLoading is set; every other field keeps its RouteDetailState default.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        val state =
            RouteDetailState(
                isLoading = true,
            )
        RouteDetailContentScreen(
            state = state,
            onBackClick = {},
            onToggleBookmark = {},
            onStartRoute = {},
            onDeleteRoute = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
        )
    }

    /**
     * hasError is true while a route is already present and cachedRoute is null, so the error
     * state is shown alongside loaded data.
     */
    internal val errorPreview: @Composable () -> Unit = {
        val state =
            RouteDetailState(
                route = previewRoute(),
                cachedRoute = null,
                isLoading = false,
                hasError = true,
            )
        RouteDetailContentScreen(
            state = state,
            onBackClick = {},
            onToggleBookmark = {},
            onStartRoute = {},
            onDeleteRoute = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
        )
    }

    /**
     * isLoading stays true even though a route is present and isCached is set, covering loading on
     * top of data already on screen.
     */
    internal val loadingWithRoutePreview: @Composable () -> Unit = {
        val state =
            RouteDetailState(
                route = previewRoute(),
                cachedRoute = null,
                isLoading = true,
                isCached = true,
            )
        RouteDetailContentScreen(
            state = state,
            onBackClick = {},
            onToggleBookmark = {},
            onStartRoute = {},
            onDeleteRoute = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
        )
    }

    /**
     * Fills cachedRoute rather than route and turns on the bookmark action, so the cached-data
     * path is shown without a freshly loaded route.
     */
    internal val cachedRoutePreview: @Composable () -> Unit = {
        val state =
            RouteDetailState(
                cachedRoute = previewRoute(),
                showBookmarkAction = true,
                isCached = true,
            )
        RouteDetailContentScreen(
            state = state,
            onBackClick = {},
            onToggleBookmark = {},
            onStartRoute = {},
            onDeleteRoute = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
        )
    }
}
