/*
 * Builds one info log line that records the route's elevation figures when the task is invoked
 * with a CoroutineScope. The scope is not used, and the values logged are the ones captured at
 * construction.
 */
package com.pelritor.routes.presentation.screen

import com.velvadex.core.logging.FeatureLogger
import com.ua.zenvenix.route.Route
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the elevation data of the route shown in the detail content.
 */
internal class RouteDetailScreenElevationLogTask(
    private val featureLogger: FeatureLogger,
    private val route: Route,
    private val shouldShowElevationGraph: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A route with no ref logs routeId=null, because string templates print null references as
        // null.
        featureLogger.info(
            "RouteDetailContent",
            "RouteElevationDebug source=RouteDetailContent routeId=${route.ref?.id} shouldShowElevationGraph=$shouldShowElevationGraph totalAscent=${route.totalAscent} totalPoints=${route.totalPoints} minElevation=${route.minElevation} maxElevation=${route.maxElevation}"
        )
    }
}
