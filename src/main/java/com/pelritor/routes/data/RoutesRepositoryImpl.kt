/*
 * Serves route lists, route details, activity types and bookmarks to the domain layer, running
 * each manager call on the IO dispatcher. getRoutesPage chooses one of two paging paths by tab.
 * Bookmarked pages are fetched first and then filtered by distance in memory. User routes have
 * their distance bounds converted to meters and passed into the fetch. Both paths drop duplicate
 * routes by ref id and return a next-page ref, which the caller passes back in to get the
 * following page. Several calls hand their work to task objects given to withContext along with
 * this repository, and those tasks can reach the internal managers and fetch methods.
 */
package com.pelritor.routes.data

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.pelritor.routes.domain.repository.RoutesRepository
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteBookmarkListRef
import com.ua.zenvenix.route.RouteListRef
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.withContext

/**
 * Repository implementation for routes using the UA SDK.
 *
 * All SDK calls run on dispatcherProvider.io().
 */
@Singleton
class RoutesRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val activityTypeManager: ActivityTypeManager,
    internal val routeManager: RouteManager,
    internal val userManager: UserManager,
    private val featureLogger: FeatureLogger,
) : RoutesRepository {

    override suspend fun getRoutesPage(
        activeTab: String,
        filter: RouteFilter,
        useImperialUnits: Boolean,
        nextPageRef: EntityListRef<*>?
    ): RoutesPage? {
        // Any tab value other than "bookmarked" goes to the user-routes path. The as? casts turn a
        // ref of the other tab's type into null instead of throwing.
        return if (activeTab == "bookmarked") {
            fetchBookmarkedRoutesPage(nextPageRef as? RouteBookmarkListRef)?.let { page ->
                val filtered = applyDistanceFilter(page.routes, filter, useImperialUnits)
                RoutesPage(
                    routes = filtered.distinctBy { it.ref.id },
                    nextPageRef = page.nextPageRef,
                    totalCount = page.totalCount,
                    isEmpty = page.routes.isEmpty()
                )
            }
        } else {
            // No in-memory distance filter is applied here because the bounds are handed to the
            // fetch. Null entries in the list are dropped before deduplication.
            fetchUserRoutes(filter, useImperialUnits, nextPageRef as? RouteListRef)?.let { page ->
                RoutesPage(
                    routes = page.all.filterNotNull().distinctBy { it.ref.id },
                    nextPageRef = page.nextPage,
                    totalCount = page.totalCount.toInt(),
                    isEmpty = page.isEmpty
                )
            }
        }
    }

    override suspend fun getDetailedRoute(routeId: String): Route? =
        withContext(
            dispatcherProvider.io(),
            RoutesRepositoryImplGetDetailedRouteTask(routeId, this),
        )?.also { route ->
            val totalPoints = route.totalPoints
            // Every point index is read once only to build this log line, so the cost grows with
            // totalPoints. For example, 120 points with 100 elevations gives
            // elevationPointsNonNull=100 and elevationPointsNull=20.
            val pointsWithElevationCount =
                (0 until totalPoints).count { index -> route.getElevationAt(index) != null }
            val pointsWithoutElevationCount = totalPoints - pointsWithElevationCount
            val routeId = route.ref?.id
            val totalAscent = route.totalAscent
            val minElevation = route.minElevation
            val maxElevation = route.maxElevation
            featureLogger.info(
                "RoutesRepositoryImpl",
                    "RouteElevationDebug " +
                        "source=RoutesRepositoryImpl routeId=$routeId " +
                        "totalPoints=$totalPoints " +
                        "elevationPointsNonNull=$pointsWithElevationCount " +
                        "elevationPointsNull=$pointsWithoutElevationCount " +
                        "totalAscent=$totalAscent " +
                        "minElevation=$minElevation " +
                        "maxElevation=$maxElevation",
            )
        }

    override suspend fun getActivityType(activityTypeId: String): ActivityType? =
        withContext(dispatcherProvider.io()) {
            // Builds a ref from the raw id and fetches the activity type through the manager on
            // the IO dispatcher.
            activityTypeManager.fetchActivityType(
                ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build()
            )
        }

    override suspend fun findBookmarkForRoute(routeRef: RouteRef): RouteBookmark? =
        withContext(
            dispatcherProvider.io(),
            RoutesRepositoryImplFindBookmarkForRouteTask(routeRef, this),
        )

    override suspend fun createRouteBookmark(route: Route): RouteBookmark? =
        withContext(dispatcherProvider.io()) {
            routeManager.createRouteBookmark(route)
        }

    override suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>) {
        withContext(dispatcherProvider.io()) {
            routeManager.deleteRouteBookmark(bookmarkRef)
        }
    }

    /**
     * Holds the routes resolved from one page of bookmarks, plus the ref for the next bookmark
     * page and the total count reported for the list.
     */
    data class BookmarkedRoutesPage(
        val routes: List<Route>,
        val nextPageRef: RouteBookmarkListRef?,
        val totalCount: Int
    )

    /**
     * 1609.344 is the number of meters in an international mile.
     */
    private fun milesToMeters(miles: Double): Double = miles * 1609.344

    private fun kmToMeters(km: Double): Double = km * 1000.0

    private fun applyDistanceFilter(
        routes: List<Route>,
        filter: RouteFilter,
        useImperialUnits: Boolean
    ): List<Route> {
        // Imperial bounds are widened to whole meters, with floor on the minimum and ceil on the
        // maximum. For a 1 to 1 mile filter this gives 1609..1610, so a route of 1609.344 m still
        // passes. Metric bounds are used exactly as converted.
        val minDistanceMeters = if (useImperialUnits) {
            floor(milesToMeters(filter.minDistance.toDouble()))
        } else {
            kmToMeters(filter.minDistance.toDouble())
        }
        val maxDistanceMeters = if (useImperialUnits) {
            ceil(milesToMeters(filter.maxDistance.toDouble()))
        } else {
            kmToMeters(filter.maxDistance.toDouble())
        }
        // The range includes both ends. If the minimum exceeds the maximum, the range is empty and
        // every route is dropped.
        return routes.filter { route ->
            route.distanceMeters in minDistanceMeters..maxDistanceMeters
        }
    }

    internal suspend fun fetchBookmarkedRoutesPage(
        nextPageRef: RouteBookmarkListRef?,
    ): BookmarkedRoutesPage? = withContext(
        dispatcherProvider.io(),
        RoutesRepositoryImplFetchBookmarkedRoutesPageTask(nextPageRef, this),
    )

    internal suspend fun fetchUserRoutes(
        filter: RouteFilter,
        useImperialUnits: Boolean,
        nextPageRef: RouteListRef? = null
    ): EntityList<Route>? {
        val minDistanceValue = filter.minDistance.toDouble()
        val maxDistanceValue = filter.maxDistance.toDouble()
        // The minimum is wrapped in an AtomicReference and passed to the task that way, while the
        // maximum stays a plain Double. For example, a 0-mile filter gives floor(0.0) = 0.0, which
        // then becomes 0.1 below.
        val minDistanceMeters = AtomicReference<Double?>(
            if (useImperialUnits) {
                floor(milesToMeters(minDistanceValue))
            } else {
                kmToMeters(minDistanceValue)
            }
        )
        val maxDistanceMeters = if (useImperialUnits) {
            ceil(milesToMeters(maxDistanceValue))
        } else {
            kmToMeters(maxDistanceValue)
        }
        // A zero minimum distance is replaced by a small positive value.
        if (minDistanceMeters.get() == 0.0) {
            minDistanceMeters.set(0.1)
        }

        // The task receives the paging ref, both meter bounds and this repository, and its result
        // is returned as the page.
        return withContext(
            dispatcherProvider.io(),
            RoutesRepositoryImplFetchUserRoutesTask(nextPageRef, minDistanceMeters, maxDistanceMeters, this),
        )
    }
}
