/*
 * Builds one page of bookmarked routes. The bookmark list is fetched first, and a null result ends
 * the task with null. Each bookmark's route is then loaded by its own fetchRoute call. Bookmarks
 * with no route id, null routes, and routes whose fetch throws are skipped.
 */
package com.pelritor.routes.data

import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmarkListRef
import com.ua.zenvenix.route.RouteRef
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one page of bookmarked routes: lists bookmarks, then fetches each bookmark's full route.
 */
internal class RoutesRepositoryImplFetchBookmarkedRoutesPageTask(
    private val routeBookmarkListRef: RouteBookmarkListRef?,
    private val repository: RoutesRepositoryImpl,
) : suspend (CoroutineScope) -> RoutesRepositoryImpl.BookmarkedRoutesPage? {

    override suspend fun invoke(scope: CoroutineScope): RoutesRepositoryImpl.BookmarkedRoutesPage? {
        // A given ref, such as an earlier page's nextPageRef, is used as is; otherwise the first
        // page for the current user is built.
        val ref = routeBookmarkListRef ?: RouteBookmarkListRef.getBuilder()
            .setUser(repository.userManager.currentUserRef.id)
            .build()

        val entityList = repository.routeManager.fetchRouteBookmarkList(ref) ?: return null
        val bookmarks = entityList.all.filterNotNull()

        val routes = mutableListOf<Route>()
        // Routes load one after another, so N bookmarks cost N sequential fetchRoute calls.
        for (bookmark in bookmarks) {
            val routeId = bookmark.route?.id ?: continue
            try {
                val routeRef = RouteRef.getBuilder().setId(routeId).build()
                val route = repository.routeManager.fetchRoute(routeRef)
                if (route != null) routes.add(route)
            } catch (_: Throwable) {
                // Skip routes that fail to load
            }
        }

        // totalCount counts bookmarks, so it can exceed routes.size when routes are skipped.
        return RoutesRepositoryImpl.BookmarkedRoutesPage(
            routes = routes,
            nextPageRef = entityList.nextPage as? RouteBookmarkListRef,
            totalCount = entityList.totalCount.toInt(),
        )
    }
}
