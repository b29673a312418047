/*
 * Fans out recording-session events to any number of collectors through one private
 * MutableSharedFlow per event. Each flow is exposed read-only with asSharedFlow, so only this
 * class can emit. The flows use default settings, so they replay nothing and have no buffer: a
 * value emitted while nobody collects is dropped, and a late subscriber never sees earlier events.
 * Most senders are plain functions that launch a fresh coroutine on emitterCoroutineScope and
 * return at once, and that coroutine waits until every current collector has taken the value. The
 * five suspend senders emit directly instead, so their caller does the waiting.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [RecordEmitter] holds the record related events as [SharedFlow]s.
 * Non-suspending senders emit on an internal coroutine scope running on the IO dispatcher.
 */
class RecordEmitter(dispatcherProvider: DispatcherProvider) {

    /**
     * Owns the coroutines launched by the non-suspending senders; nothing here cancels it, so each
     * launched emit lives until its collectors accept the value.
     */
    private val emitterCoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())

    // Internal SharedFlow Instances
    // Events
    private val _showSpeed = MutableSharedFlow<Boolean>()
    private val _recordWorkoutStateChangedEvent = MutableSharedFlow<Boolean>()
    /**
     * A payload of type Any carries no data; flows typed this way only signal that something
     * happened, and each send emits a fresh Any().
     */
    private val _holdToFinishStarted = MutableSharedFlow<Any>()
    private val _holdToFinishEnded = MutableSharedFlow<Boolean>()
    private val _recordManagerPrepareTimeoutEvent = MutableSharedFlow<Any>()
    /**
     * Shared by sendStopEvent and sendStopEventFailed, so collectors of stopResult tell the two
     * outcomes apart only by the StopResult value.
     */
    private val _stopResult = MutableSharedFlow<StopResult>()
    private val _recordSavedEvent = MutableSharedFlow<Boolean>()
    private val _discardEvent = MutableSharedFlow<Any>()
    private val _pauseEvent = MutableSharedFlow<Any>()
    private val _resumeEvent = MutableSharedFlow<Any>()
    private val _countdownTimeEvent = MutableSharedFlow<Long>()
    private val _countdownStatusEvent = MutableSharedFlow<CountdownStatus>()
    private val _statsViewChangeEvent = MutableSharedFlow<Boolean>()
    private val _preferSpeedEvent = MutableSharedFlow<Any>()
    private val _voiceSettingsUpdated = MutableSharedFlow<VoiceSettings>()
    private val _feedbackSettingsUpdated = MutableSharedFlow<FeedbackSettings>()
    private val _coachingSettingsUpdated = MutableSharedFlow<CoachingSettings>()
    private val _coachingInsightUpdate = MutableSharedFlow<Any>()
    private val _voiceFeedbackUpdate = MutableSharedFlow<Any>()
    private val _recordDialogAction = MutableSharedFlow<DialogAction>()
    private val _durationUpdate = MutableSharedFlow<Any>()
    private val _maxRecordTime = MutableSharedFlow<Boolean>()

    // Public SharedFlows associated with internal SharedFlows for Events
    val showSpeed = _showSpeed.asSharedFlow()
    val recordWorkoutStateChanged = _recordWorkoutStateChangedEvent.asSharedFlow()
    val holdToFinishStarted = _holdToFinishStarted.asSharedFlow()
    val holdToFinishEnded = _holdToFinishEnded.asSharedFlow()
    val recordManagerPrepareTimeout = _recordManagerPrepareTimeoutEvent.asSharedFlow()
    val stopResult = _stopResult.asSharedFlow()
    val recordSaved = _recordSavedEvent.asSharedFlow()
    val discardEvent = _discardEvent.asSharedFlow()
    val pauseEvent = _pauseEvent.asSharedFlow()
    val resumeEvent = _resumeEvent.asSharedFlow()
    val countdownTimeEvent = _countdownTimeEvent.asSharedFlow()
    val countdownStatusEvent = _countdownStatusEvent.asSharedFlow()
    val statsViewChange = _statsViewChangeEvent.asSharedFlow()
    val preferSpeed = _preferSpeedEvent.asSharedFlow()
    val voiceSettingsUpdated = _voiceSettingsUpdated.asSharedFlow()
    val feedbackSettingsUpdated = _feedbackSettingsUpdated.asSharedFlow()
    val coachingSettingsUpdated = _coachingSettingsUpdated.asSharedFlow()
    val coachingInsightUpdate = _coachingInsightUpdate.asSharedFlow()
    val voiceFeedbackUpdated = _voiceFeedbackUpdate.asSharedFlow()
    val recordingDialogAction = _recordDialogAction.asSharedFlow()
    val durationUpdated = _durationUpdate.asSharedFlow()
    val maxRecordTimeReached = _maxRecordTime.asSharedFlow()

    /**
     * Emits on the caller's coroutine: with no buffer, this suspends until every active collector
     * of coachingSettingsUpdated has received the value, and returns at once if there are none.
     */
    suspend fun coachingSettingsUpdated(coachingSetting: CoachingSettings) {
        _coachingSettingsUpdated.emit(coachingSetting)
    }

    fun durationUpdated() {
        // Each call launches its own coroutine and returns before delivery, so nothing here orders
        // two quick sends relative to each other when they reach collectors.
        emitterCoroutineScope.launch {
            _durationUpdate.emit(Any())
        }
    }

    suspend fun feedbackSettingsUpdated(voiceSetting: FeedbackSettings) {
        _feedbackSettingsUpdated.emit(voiceSetting)
    }

    fun maxRecordTimeReached() {
        emitterCoroutineScope.launch {
            // Always emits true; this class never emits false on maxRecordTimeReached.
            _maxRecordTime.emit(true)
        }
    }

    /**
     * countdownTime is forwarded unchanged; this class does not check its range or unit.
     */
    fun sendCountdownEvent(countdownTime: Long) {
        emitterCoroutineScope.launch {
            _countdownTimeEvent.emit(countdownTime)
        }
    }

    fun sendCountdownStatusEvent(countdownStatus: CountdownStatus) {
        emitterCoroutineScope.launch {
            _countdownStatusEvent.emit(countdownStatus)
        }
    }

    fun sendDiscardEvent() {
        emitterCoroutineScope.launch {
            _discardEvent.emit(Any())
        }
    }

    /**
     * Unlike sendResumeEvent, which launches, this suspends the caller until pauseEvent collectors
     * take the value.
     */
    suspend fun sendPauseEvent() {
        _pauseEvent.emit(Any())
    }

    fun sendPrepareTimeoutEvent() {
        emitterCoroutineScope.launch {
            _recordManagerPrepareTimeoutEvent.emit(Any())
        }
    }

    /**
     * The flag is the whole payload of recordSaved, so a false value still reports that a save
     * happened.
     */
    fun sendRecordSavedEvent(isStartedByRemote: Boolean) {
        emitterCoroutineScope.launch {
            _recordSavedEvent.emit(isStartedByRemote)
        }
    }

    fun sendResumeEvent() {
        emitterCoroutineScope.launch {
            _resumeEvent.emit(Any())
        }
    }

    // Function for a successful RecordFinish/Stop
    fun sendStopEvent() {
        emitterCoroutineScope.launch {
            _stopResult.emit(StopResult.Success)
        }
    }

    // Function for a Failed RecordFinish/Stop
    fun sendStopEventFailed() {
        emitterCoroutineScope.launch {
            _stopResult.emit(StopResult.Failure)
        }
    }

    fun updateCoachingInsight() {
        emitterCoroutineScope.launch {
            _coachingInsightUpdate.emit(Any())
        }
    }

    fun updateDialogAction(dialogAction: DialogAction) {
        emitterCoroutineScope.launch {
            _recordDialogAction.emit(dialogAction)
        }
    }

    /**
     * isSuccessful is passed through as is to holdToFinishEnded collectors, while the start of the
     * gesture goes out on a separate flow with no value.
     */
    fun updateHoldToFinishEnded(isSuccessful: Boolean) {
        emitterCoroutineScope.launch {
            _holdToFinishEnded.emit(isSuccessful)
        }
    }

    fun updateHoldToFinishStarted() {
        emitterCoroutineScope.launch {
            _holdToFinishStarted.emit(Any())
        }
    }

    fun updatePreferSpeed() {
        emitterCoroutineScope.launch {
            _preferSpeedEvent.emit(Any())
        }
    }

    /**
     * The Boolean carried on recordWorkoutStateChanged is this isPaused argument exactly as given.
     */
    fun updateRecordWorkoutStateChanged(isPaused: Boolean) {
        emitterCoroutineScope.launch {
            _recordWorkoutStateChangedEvent.emit(isPaused)
        }
    }

    fun updateShowSpeed(showSpeed: Boolean) {
        emitterCoroutineScope.launch {
            _showSpeed.emit(showSpeed)
        }
    }

    /**
     * Suspends until every statsViewChange collector receives isStarted.
     */
    suspend fun updateStatsViewChangeStarted(isStarted: Boolean) {
        _statsViewChangeEvent.emit(isStarted)
    }

    fun updateVoiceFeedback() {
        emitterCoroutineScope.launch {
            _voiceFeedbackUpdate.emit(Any())
        }
    }

    /**
     * This is the same direct, suspending emit as coachingSettingsUpdated, here for
     * voiceSettingsUpdated.
     */
    suspend fun voiceSettingsUpdated(voiceSettings: VoiceSettings) {
        _voiceSettingsUpdated.emit(voiceSettings)
    }
}
