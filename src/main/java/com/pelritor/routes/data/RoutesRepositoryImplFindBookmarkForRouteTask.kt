package com.pelritor.routes.data

import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteBookmarkListRef
import com.ua.zenvenix.route.RouteRef
import kotlinx.coroutines.CoroutineScope

/**
 * Scans all pages of the user's bookmark list to find the bookmark matching [routeRef].
 *
 * Returns null if the user has no matching bookmark, the route has no id, or a
 * bookmark list fetch fails.
 */
internal class RoutesRepositoryImplFindBookmarkForRouteTask(
    private val routeRef: RouteRef,
    private val repository: RoutesRepositoryImpl,
) : suspend (CoroutineScope) -> RouteBookmark? {

    override suspend fun invoke(scope: CoroutineScope): RouteBookmark? {
        val routeId = routeRef.id ?: return null
        var ref: RouteBookmarkListRef? = RouteBookmarkListRef.getBuilder()
            .setUser(repository.userManager.currentUserRef.id)
            .build()

        // Pages are fetched in turn until a match or until nextPage is not a bookmark list ref.
        while (ref != null) {
            // Any fetch failure ends the scan with null, even if later pages might match.
            val page = runCatching { repository.routeManager.fetchRouteBookmarkList(ref!!) }.getOrNull()
                ?: return null
            // Null entries never match, since their route id is null.
            val match = page.all.firstOrNull { it?.route?.id == routeId }
            if (match != null) return match
            ref = page.nextPage as? RouteBookmarkListRef
        }
        return null
    }
}
