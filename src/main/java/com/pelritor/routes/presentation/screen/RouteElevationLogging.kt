package com.pelritor.routes.presentation.screen

import com.velvadex.core.logging.FeatureLogger
import com.ua.zenvenix.route.Route

/**
 * Logs what the detail screen shows of a route's elevation, in the form the repository logs the
 * loaded route ("RouteElevationDebug source=..."), so the two lines can be read side by side.
 */
internal fun FeatureLogger.logRouteElevationViewed(route: Route, hasElevationProfile: Boolean) {
    info(
        "RouteDetailScreen",
        "RouteElevationDebug " +
            "source=RouteDetailScreen routeId=${route.ref?.id} " +
            "hasElevationProfile=$hasElevationProfile " +
            "totalPoints=${route.totalPoints} " +
            "totalAscent=${route.totalAscent} " +
            "minElevation=${route.minElevation} " +
            "maxElevation=${route.maxElevation}",
    )
}
