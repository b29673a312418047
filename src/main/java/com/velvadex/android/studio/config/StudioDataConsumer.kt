/*
 * Fans out studio sensor and playback data to registered StudioDataListener instances:
 * setupListeners ties each emitter flow to a handler that calls the matching update method on
 * every listener. The listeners collection and the coroutine scope come from the DataConsumer
 * base, which is built with the injected DispatcherProvider.
 */
package com.velvadex.android.studio.config

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.playback.PlaybackDataEmitter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance, and so one set of flow subscriptions, is shared by every injection
 * site within its component.
 */
@Singleton
class StudioDataConsumer @Inject constructor(
    provider: DispatcherProvider,
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val cadenceDataEmitter: CadenceDataEmitter,
    private val speedDataEmitter: SpeedDataEmitter,
    private val coreStudioDataEmitter: CoreStudioDataEmitter,
    private val locationDataEmitter: LocationDataEmitter,
    private val playbackDataEmitter: PlaybackDataEmitter
) : DataConsumer<StudioDataListener>(provider) {

    /**
     * Wires eight flows, each with its own launchAndConsume call on the inherited scope. The
     * listeners collection is read each time a value arrives, so a listener added after this runs
     * still gets later values.
     */
    override fun setupListeners() {
        heartRateDataEmitter.heartRateFlow.launchAndConsume(scope) { heartRate ->
            listeners.forEach { it.updateHeartRate(heartRate) }
        }

        cadenceDataEmitter.runCadenceFlow.launchAndConsume(scope) { cadence ->
            listeners.forEach { it.updateRunCadence(cadence) }
        }

        // The cadence emitter feeds two separate flows, cadence values and voice feedback, each
        // with its own listener callback.
        cadenceDataEmitter.cadenceVoiceFeedbackFlow.launchAndConsume(scope) { feedback ->
            listeners.forEach { it.updateCadenceVoiceFeedback(feedback) }
        }

        speedDataEmitter.paceSpeedFlow.launchAndConsume(scope) { speed ->
            listeners.forEach { it.updatePaceSpeed(speed) }
        }

        coreStudioDataEmitter.distanceFlow.launchAndConsume(scope) { distance ->
            listeners.forEach { it.updateDistance(distance) }
        }

        locationDataEmitter.routeLocationFlow.launchAndConsume(scope) { routeLocation ->
            listeners.forEach { it.updateRouteLocation(routeLocation) }
        }

        locationDataEmitter.rawLocationFlow.launchAndConsume(scope) { location ->
            listeners.forEach { it.updateRawLocation(location) }
        }

        playbackDataEmitter.gpsStatusFlow.launchAndConsume(scope) { gpsStatus ->
            listeners.forEach { it.updatePlaybackGpsStatus(gpsStatus) }
        }
    }
}
