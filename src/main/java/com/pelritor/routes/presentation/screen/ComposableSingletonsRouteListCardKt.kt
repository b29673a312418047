/*
 * Holds two RouteListCard previews as lambdas on one object, so each is built once. Both pass a
 * no-op click, a full-width modifier and the preview distance and elevation formatters. Only the
 * route data differs between them.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsRouteListCardKt {
    /**
     * Distance of 8,030 m and elevation gain of 145 m give both formatters non-zero input,
     * alongside a filled name, city and region.
     */
    internal val sampleRouteCardPreview: @Composable () -> Unit = {
        RouteListCard(
            route =
                previewRoute(
                    name = "Lakefront Tempo",
                    distanceMeters = 8_030.0,
                    city = "Chicago",
                    regionCode = "IL",
                    elevationGainMeters = 145.0,
                ),
            onClick = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Empty strings, zero distance and a null elevation gain show how the card lays out when route
     * data is missing.
     */
    internal val emptyRouteCardPreview: @Composable () -> Unit = {
        RouteListCard(
            route =
                previewRoute(
                    name = "",
                    distanceMeters = 0.0,
                    city = "",
                    regionCode = "",
                    elevationGainMeters = null,
                ),
            onClick = {},
            formatDistance = rememberPreviewDistanceFormatter(),
            formatElevation = rememberPreviewElevationFormatter(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
