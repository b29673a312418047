/*
 * Broadcasts playback updates (step counts, GPS status and recording state) to collectors through
 * three hot shared flows. Callers use the update methods from any context. Each call launches a
 * coroutine in a private scope on the provider's io dispatcher, and that coroutine emits into the
 * matching private mutable flow. Collectors see only the read-only views. The flows keep no
 * replay, so values sent while nobody is collecting are dropped.
 */
package io.uacf.studio.playback

import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PlaybackDataEmitter(provider: DispatcherProvider) {
    private val scope = CoroutineScope(Job() + provider.io())

    private val mutablePlaybackStepsFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    val playbackStepsFlow: SharedFlow<Int> = mutablePlaybackStepsFlow.asSharedFlow()

    private val mutableGpsStatusFlow: MutableSharedFlow<PlaybackGpsStatus> = MutableSharedFlow()
    val gpsStatusFlow: SharedFlow<PlaybackGpsStatus> = mutableGpsStatusFlow.asSharedFlow()

    private val mutablePlaybackState: MutableSharedFlow<PlaybackRecordingState> = MutableSharedFlow()
    val playbackState: SharedFlow<PlaybackRecordingState> = mutablePlaybackState.asSharedFlow()

    /**
     * Builds one PlaybackGpsStatus from the raw flags plus grade and accuracy. Emit suspends only
     * inside the launched coroutine, never in the caller.
     */
    fun updatePlaybackGpsUpdate(playbackGpsStatus: PlaybackGpsUpdate, grade: LocationAccuracyGrade, accuracy: Float) {
        scope.launch {
            mutableGpsStatusFlow.emit(
                PlaybackGpsStatus(
                    playbackGpsStatus.isGpsEnabled,
                    playbackGpsStatus.isGpsFixed,
                    grade,
                    accuracy
                )
            )
        }
    }

    fun updatePlaybackState(newState: PlaybackRecordingState) {
        scope.launch {
            mutablePlaybackState.emit(newState)
        }
    }

    fun updatePlaybackSteps(steps: Int) {
        scope.launch {
            mutablePlaybackStepsFlow.emit(steps)
        }
    }
}
