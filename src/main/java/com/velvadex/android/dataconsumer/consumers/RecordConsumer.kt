/*
 * Relays record events from a RecordEmitter to every registered RecordDataEventListener.
 * setupListeners subscribes to each emitter stream in the consumer's scope. For each value
 * received, it calls the matching callback on all current listeners. Only the stop-result stream
 * is filtered. Apart from that, the code keeps no state beyond the inherited listener list and
 * scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class RecordConsumer(
    provider: DispatcherProvider,
    private val recordEmitter: RecordEmitter
) : DataConsumer<RecordDataEventListener>(provider) {
    override fun setupListeners() {
        // The showSpeed value is passed as the argument of onRecordStartedEvent, so the start
        // event carries the show flag rather than a separate payload.
        recordEmitter.showSpeed.launchAndConsume(scope) { show ->
            listeners.forEach { it.onRecordStartedEvent(show) }
        }
        recordEmitter.recordWorkoutStateChanged.launchAndConsume(scope) { recording ->
            listeners.forEach { it.onRecordWorkoutStateChangedEvent(recording) }
        }
        // The hold-to-finish start carries no payload, while the matching end event reports
        // whether the hold was canceled.
        recordEmitter.holdToFinishStarted.launchAndConsume(scope) {
            listeners.forEach { it.onRecordHoldToFinishStarted() }
        }
        recordEmitter.holdToFinishEnded.launchAndConsume(scope) { canceled ->
            listeners.forEach { it.onRecordHoldToFinishEnded(canceled) }
        }
        // Failed stop results are dropped, so listeners hear about a stop only on
        // StopResult.Success and get no result details.
        recordEmitter.stopResult.launchAndConsume(scope) { result ->
            if (result is StopResult.Success) {
                listeners.forEach { it.onRecordStoppedEvent() }
            }
        }
        recordEmitter.recordManagerPrepareTimeout.launchAndConsume(scope) {
            listeners.forEach { it.onRecordManagerPrepareTimeout() }
        }
        recordEmitter.recordSaved.launchAndConsume(scope) { saved ->
            listeners.forEach { it.onRecordSavedEvent(saved) }
        }
        recordEmitter.discardEvent.launchAndConsume(scope) {
            listeners.forEach { it.onRecordDiscardEvent() }
        }
        recordEmitter.pauseEvent.launchAndConsume(scope) {
            listeners.forEach { it.onRecordPausedEvent() }
        }
        recordEmitter.resumeEvent.launchAndConsume(scope) {
            listeners.forEach { it.onRecordResumedEvent() }
        }
        recordEmitter.statsViewChange.launchAndConsume(scope) { stats ->
            listeners.forEach { it.onRecordStatsViewStarted(stats) }
        }
        recordEmitter.preferSpeed.launchAndConsume(scope) {
            listeners.forEach { it.onPreferSpeedEvent() }
        }
        // All three settings streams forward their settings object unchanged to the matching
        // listener callback.
        recordEmitter.voiceSettingsUpdated.launchAndConsume(scope){ settings ->
            listeners.forEach { it.onVoiceSettingsUpdate(settings) }
        }
        recordEmitter.feedbackSettingsUpdated.launchAndConsume(scope){ settings ->
            listeners.forEach { it.onFeedbackSettingsUpdated(settings) }
        }
        recordEmitter.coachingSettingsUpdated.launchAndConsume(scope){ settings ->
            listeners.forEach { it.onCoachingSettingsUpdated(settings) }
        }
        // The duration callback takes no value, so listeners only learn that the duration changed.
        recordEmitter.durationUpdated.launchAndConsume(scope){
            listeners.forEach { it.onDurationUpdated() }
        }
    }
}
