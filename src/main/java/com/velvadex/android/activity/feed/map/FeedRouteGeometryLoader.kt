package com.velvadex.android.activity.feed.map

import androidx.collection.LruCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.mapping.data.mapper.WorkoutTimeSeriesMapPathMapper
import com.pelritor.mapping.domain.model.MapPath
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Bounded in-memory LRU cache of [MapPath] route geometry for feed map cards.
 *
 * The route is resolved by fetching the workout and its time series off the main thread,
 * then mapped through [WorkoutTimeSeriesMapPathMapper].
 *
 * Concurrent loads for one workout coalesce: the first [load] starts the fetch, later
 * callers await the same deferred, and the in-flight entry is cleared when the fetch
 * finishes.
 */
@Singleton
class FeedRouteGeometryLoader @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val pathMapper: WorkoutTimeSeriesMapPathMapper,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The cache holds at most CACHE_ENTRIES routes before the least recently used one is evicted.
     */
    private companion object {
        /** Entries retained before LRU eviction. */
        const val CACHE_ENTRIES = 64
    }

    /**
     * The generation is read and changed only under lock; it lets a fetch started before
     * invalidate() skip caching an empty result.
     */
    private var generation = 0
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    private val cache = LruCache<String, MapPath>(CACHE_ENTRIES)
    private val inFlight = LinkedHashMap<String, Request>()
    private val lock = Any()

    /** One in-flight fetch, tagged with the generation it started in. */
    class Request(val generation: Int) {
        lateinit var deferred: Deferred<MapPath>
    }

    /** Drops cached routes and bumps the generation. */
    fun invalidate() {
        synchronized(lock) {
            generation++
            cache.evictAll()
        }
    }

    /**
     * Resolved route for the workout. Returns an empty path when the workout has no id
     * or the fetch fails.
     */
    suspend fun load(workoutRef: WorkoutRef): MapPath {
        val uaId = workoutRef.id ?: return MapPath(emptyList())
        val request = synchronized(lock) {
            // A cache hit returns from load straight out of the synchronized block, starting no
            // fetch.
            cache.get(uaId)?.let { return it }
            inFlight.getOrPut(uaId) {
                // The deferred is set inside getOrPut under lock, so any caller that finds this
                // Request sees it already set.
                Request(generation).also { created ->
                    created.deferred = scope.async { fetch(workoutRef, uaId, created) }
                }
            }
        }

        return try {
            request.deferred.await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled caller is not turned into an empty path.
            throw e
        } catch (e: Exception) {
            MmfLogger.debug(
                FeedRouteGeometryLoader::class.java,
                "route geometry unavailable for workout $uaId: ${e.message}",
                false
            )
            // On failure the empty path goes back to the caller but is not cached, so the next
            // load tries again.
            MapPath(emptyList())
        }
    }

    private fun fetch(
        workoutRef: WorkoutRef,
        uaId: String,
        request: Request
    ): MapPath {
        try {
            val workout = withTimeSeries(workoutRef)
            val path = pathMapper(workout?.timeSeriesData?.positionTimeSeries)

            synchronized(lock) {
                // A result with coordinates is cached in any generation, but an empty one only
                // when the workout has no time series and no invalidate() has run since the fetch
                // began.
                if (isCacheable(path, workout, request.generation)) {
                    cache.put(uaId, path)
                }
            }

            return path
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MmfLogger.warn(
                FeedRouteGeometryLoader::class.java,
                "failed to fetch route geometry for workout $uaId",
                e
            )
            throw e
        } finally {
            // Clear the in-flight entry only if it still belongs to this request.
            synchronized(lock) {
                // The identity check keeps this fetch from removing an entry that a newer Request
                // has put under the same id.
                if (inFlight[uaId] === request) inFlight.remove(uaId)
            }
        }
    }

    /**
     * True when [path] has geometry, or the workout has no time series and the request
     * is from the current generation.
     */
    private fun isCacheable(path: MapPath, workout: Workout?, requestGeneration: Int): Boolean =
        path.coordinates.isNotEmpty() || (
            workout != null
                && !workout.hasTimeSeries()
                && requestGeneration == generation
            )

    /** Fetches the workout, re-fetching with NETWORK_ELSE_CACHE when its time series data is missing. */
    private fun withTimeSeries(workoutRef: WorkoutRef): Workout? {
        val workout = workoutManager.fetchWorkout(workoutRef, true)

        // A second fetch with NETWORK_ELSE_CACHE runs only when the workout reports a time series
        // that was not loaded.
        return if (workout != null && workout.hasTimeSeries() && workout.timeSeriesData == null) {
            workoutManager.fetchWorkout(workoutRef, true, CachePolicy.NETWORK_ELSE_CACHE)
        } else {
            workout
        }
    }

    /** True when a route for [uaId] is cached. */
    internal fun isCached(uaId: String): Boolean = synchronized(lock) { cache.get(uaId) != null }
}
