/*
 * Fetches one page of the current user's routes. A given ref is used unchanged; otherwise a
 * newest-first query bounded by the distances is built.
 */
package com.pelritor.routes.data

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteListRef
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Fetch one page of routes for the current user, filtered by distance unless [ref] is given.
 */
internal class RoutesRepositoryImplFetchUserRoutesTask(
    private val ref: RouteListRef?,
    private val minDistance: AtomicReference<Double?>,
    private val maxDistance: Double,
    private val repository: RoutesRepositoryImpl,
) : suspend (CoroutineScope) -> EntityList<Route> {

    override suspend fun invoke(scope: CoroutineScope): EntityList<Route> {
        // minDistance is read only when ref is null, and it must then be non-null or the !!
        // throws.
        val routeRef = ref ?: RouteListRef.getBuilder()
            .setMinDistance(minDistance.get()!!)
            .setMaxDistance(maxDistance)
            .setOrder(RouteListRef.Order.DATE_CREATED_DESC)
            .setUser(repository.userManager.getCurrentUserRef())
            .build()

        return repository.routeManager.fetchRouteList(routeRef)
    }
}
