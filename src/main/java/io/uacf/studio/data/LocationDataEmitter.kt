package io.uacf.studio.data

import android.location.Location
import androidx.core.location.GnssStatusCompat
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Shares location data with any number of subscribers through shared flows.
 *
 * The route, raw location, accuracy and location switch flows replay their latest value;
 * resetReplayCache() drops the replayed values so subscribers don't receive old data.
 * When receiving an update it should be processed as efficiently as possible.
 */
class LocationDataEmitter constructor(provider: DispatcherProvider) {

    /**
     * Job() is not tied to any caller, so emissions launched here outlive the caller and run on
     * the IO dispatcher; nothing here ever cancels this scope.
     */
    private val scope = CoroutineScope(Job() + provider.io())

    /**
     * replay = 1 with no extra buffer: a late subscriber gets the latest route step, and emit
     * suspends until every subscriber has taken the previous value.
     */
    private val mutableRouteLocationFlow = MutableSharedFlow<RouteLocation>(replay = 1)
    val routeLocationFlow = mutableRouteLocationFlow.asSharedFlow()

    private val mutableRawLocationFlow = MutableSharedFlow<Location>(replay = 1)
    val rawLocationFlow = mutableRawLocationFlow.asSharedFlow()

    private val mutableAvgGpsAccuracyFlow = MutableSharedFlow<Float>(replay = 1)
    val avgGpsAccuracyFlow = mutableAvgGpsAccuracyFlow.asSharedFlow()

    /**
     * No replay: a status emitted while nobody is collecting is dropped, and a late subscriber
     * never sees it.
     */
    private val mutableUnfilteredGnsStatusFlow = MutableSharedFlow<LocationGnsStatus>()
    val unfilteredGnsStatusFlow = mutableUnfilteredGnsStatusFlow.asSharedFlow()

    /**
     * Null is a valid emission here, so collectors must handle a missing location.
     */
    private val mutableUnfilteredLocationFlow = MutableSharedFlow<Location?>()
    val unfilteredLocationFlow = mutableUnfilteredLocationFlow.asSharedFlow()

    /**
     * Carries no data; each Any() is a fresh object, so every toggle is delivered even where equal
     * values would be skipped.
     */
    private val mutableLocationSwitchToggled = MutableSharedFlow<Any>(replay = 1)
    val locationSwitchToggled = mutableLocationSwitchToggled.asSharedFlow()

    /**
     * Drops the replayed route location, raw location and average accuracy values.
     */
    fun clearCache() {
        // Only these three are reset; the location switch flow keeps replaying its last toggle.
        mutableRouteLocationFlow.resetReplayCache()
        mutableRawLocationFlow.resetReplayCache()
        mutableAvgGpsAccuracyFlow.resetReplayCache()
    }

    suspend fun updateAvgGpsAccuracyFlow(avgGpsAccuracy: Float) {
        mutableAvgGpsAccuracyFlow.emit(avgGpsAccuracy)
    }

    fun updateLocationSwitchToggled() {
        // Launched rather than suspending, so callers never block on slow collectors, but two
        // quick calls may emit out of order.
        scope.launch {
            mutableLocationSwitchToggled.emit(Any())
        }
    }

    fun updateRawLocation(location: Location) {
        scope.launch {
            mutableRawLocationFlow.emit(location)
        }
    }

    /**
     * Suspends until every subscriber has received the previous route step.
     */
    suspend fun updateRouteLocation(prevLocation: Location?, location: Location) {
        mutableRouteLocationFlow.emit(RouteLocation(prevLocation, location))
    }

    fun updateUnfilteredGnsStatus(state: GnssStatusState, gnsStatus: GnssStatusCompat?, timeToFirstFix: Int = 0) {
        scope.launch {
            mutableUnfilteredGnsStatusFlow.emit(LocationGnsStatus(state, gnsStatus, timeToFirstFix))
        }
    }

    fun updateUnfilteredLocation(location: Location?) {
        scope.launch {
            mutableUnfilteredLocationFlow.emit(location)
        }
    }
}
