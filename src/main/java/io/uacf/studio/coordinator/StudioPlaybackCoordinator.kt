package io.uacf.studio.coordinator

import io.uacf.studio.playback.MockLocation

/** What the studio playback asks of the app: the recording's start, the replayed locations, the GPS accuracy. */
interface StudioPlaybackCoordinator {

    fun updatePlaybackStatus(state: PlaybackRecordingState)

    fun updatePlaybackLocation(location: MockLocation)

    fun getCurrentGpsAccuracy(): Float
}
