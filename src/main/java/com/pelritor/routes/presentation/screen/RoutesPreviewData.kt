/*
 * Builds fixed sample routes and formatters for Compose previews of the routes screen.
 * previewRoute fills a RouteImpl from defaulted arguments, previewRoutes overrides some of them to
 * give three distinct routes, and the two remember helpers keep one formatter each across
 * recompositions, both built on PreviewUnitSystemProvider.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteImpl
import com.ua.zenvenix.route.RouteRef
import java.util.Date

/**
 * Every argument has a default, so a preview overrides only what it varies; the nullable elevation
 * and thumbnail arguments let a preview show a route with those values absent.
 */
internal fun previewRoute(
    routeId: String = "1001",
    name: String = "City River Loop",
    distanceMeters: Double = 10_000.0,
    city: String = "Austin",
    state: String = "TX",
    totalAscent: Double? = 210.0,
    minElevation: Double? = 120.0,
    maxElevation: Double? = 310.0,
    thumbnailLink: String? = null,
    createdDate: Date = Date(1_713_052_800_000L),
): Route =
    RouteImpl().apply {
        // The ref path embeds routeId, so id "1002" yields "/v7.2/route/1002/".
        setRouteRef(RouteRef(routeId, "/v7.2/route/$routeId/"))
        this.name = name
        this.distanceMeters = distanceMeters
        this.city = city
        this.state = state
        this.totalAscent = totalAscent
        this.minElevation = minElevation
        this.maxElevation = maxElevation
        this.thumbnailLink = thumbnailLink
        this.createdDate = createdDate
    }

/**
 * All three keep the default elevations, created date and null thumbnail; only the first also
 * keeps the default Austin, TX location.
 */
internal fun previewRoutes(): List<Route> =
    listOf(
        previewRoute(routeId = "1001", name = "City River Loop", distanceMeters = 10_000.0, totalAscent = 210.0),
        previewRoute(routeId = "1002", name = "Hill Repeats", distanceMeters = 5_400.0, city = "Boulder", state = "CO", totalAscent = 420.0),
        previewRoute(routeId = "1003", name = "Neighborhood Shakeout", distanceMeters = 3_200.0, city = "Portland", state = "OR", totalAscent = 60.0),
    )

@Composable
internal fun rememberPreviewDistanceFormatter(): RouteDistanceFormatter {
    val context = LocalContext.current
    // Keyed on context, so a changed context builds a new formatter instead of reusing one made
    // with the old context.
    return remember(context) { RouteDistanceFormatter(PreviewUnitSystemProvider, context) }
}

@Composable
internal fun rememberPreviewElevationFormatter(): RouteElevationFormatter {
    // No key is given because this formatter takes no context, so one instance lasts while this
    // call stays in composition.
    return remember { RouteElevationFormatter(PreviewUnitSystemProvider) }
}
