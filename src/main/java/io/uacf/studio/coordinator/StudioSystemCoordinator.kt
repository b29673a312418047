package io.uacf.studio.coordinator

/**
 * The state of the recording that Studio's parts read: the clock, whether a workout records and
 * is paused (and by whom), and what kind of activity it is.
 */
interface StudioSystemCoordinator {

    fun systemTime(): Long

    /** A replayed log's time (the studio playback's clock messages). */
    fun updateSystemTime(systemTime: Long)

    fun getAutoPauseVariant(): AutoPauseVariant

    /** Milliseconds since the workout started. */
    fun getTotalMsec(): Long

    val isPausedByAutoPause: Boolean

    fun isPausedByUser(): Boolean

    fun isRecordingPaused(): Boolean

    fun resumeByUser()

    fun resumeByAutoPause()

    fun pauseByUser()

    fun pauseByAutoPause()

    fun clearStats()

    val isWalk: Boolean

    fun isShoeActivityType(): Boolean

    fun isAtlasConnected(): Boolean

    fun isRecordingWorkout(): Boolean

    fun isActivityTypeLocationAware(): Boolean

    fun calculateCalories(graphValue: Double?): Int?
}
