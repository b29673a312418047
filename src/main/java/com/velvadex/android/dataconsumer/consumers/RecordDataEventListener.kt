package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dataconsumer.DataListener

/**
 * Told the recording events that the [RecordConsumer] receives; a listener overrides the events it
 * cares about.
 */
abstract class RecordDataEventListener : DataListener {
    open fun onRecordStartedEvent(showSpeed: Boolean) {}

    open fun onRecordWorkoutStateChangedEvent(recording: Boolean) {}

    open fun onRecordHoldToFinishStarted() {}

    open fun onRecordHoldToFinishEnded(canceled: Boolean) {}

    open fun onRecordStoppedEvent() {}

    open fun onRecordManagerPrepareTimeout() {}

    open fun onRecordSavedEvent(saved: Boolean) {}

    open fun onRecordDiscardEvent() {}

    open fun onRecordPausedEvent() {}

    open fun onRecordResumedEvent() {}

    open fun onRecordStatsViewStarted(stats: Boolean) {}

    open fun onPreferSpeedEvent() {}

    open fun onVoiceSettingsUpdate(voiceSettings: VoiceSettings) {}

    open fun onFeedbackSettingsUpdated(feedbackSettings: FeedbackSettings) {}

    open fun onCoachingSettingsUpdated(coachingSettings: CoachingSettings) {}

    open fun onDurationUpdated() {}
}
