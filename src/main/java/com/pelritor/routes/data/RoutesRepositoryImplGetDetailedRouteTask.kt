/*
 * Loads one route by id with the "detailed" field set, returning the route manager's result, which
 * may be null.
 */
package com.pelritor.routes.data

import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef
import kotlinx.coroutines.CoroutineScope

internal class RoutesRepositoryImplGetDetailedRouteTask(
    private val routeId: String,
    private val repository: RoutesRepositoryImpl,
) : suspend (CoroutineScope) -> Route? {

    override suspend fun invoke(scope: CoroutineScope): Route? {
        val ref = RouteRef.getBuilder()
            .setId(routeId)
            .setFieldSet("detailed")
            .build()
        return repository.routeManager.fetchRoute(ref)
    }
}
