package io.uacf.studio.coordinator

/** Where the playback of a recorded workout stands. */
enum class PlaybackRecordingState {
    START_COMMAND_RECEIVED,
    PLAYBACK_STARTED,
    STOPPED,
    FAILED
}
