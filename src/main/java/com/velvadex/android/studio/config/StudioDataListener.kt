package com.velvadex.android.studio.config

import android.location.Location
import com.velvadex.android.dataconsumer.DataListener
import io.uacf.studio.data.RouteLocation
import io.uacf.studio.data.VoiceFeedbackData
import io.uacf.studio.playback.PlaybackGpsStatus

/**
 * Receives what the recording's studio works out, through [StudioDataConsumer]; a listener
 * overrides only what it needs.
 */
abstract class StudioDataListener : DataListener {

    open fun updateHeartRate(heartRate: Int) {}

    open fun updateRunCadence(cadence: Double) {}

    open fun updateCadenceVoiceFeedback(voiceFeedbackData: VoiceFeedbackData) {}

    open fun updatePaceSpeed(speed: Float) {}

    /** The distance recorded so far, in metres. */
    open fun updateDistance(distance: Float) {}

    open fun updateRouteLocation(routeLocation: RouteLocation) {}

    open fun updateRawLocation(location: Location) {}

    open fun updatePlaybackGpsStatus(playbackGpsStatus: PlaybackGpsStatus) {}
}
