package io.uacf.studio.gaitcoaching

/**
 * The gait coaching state the coaching stages share and keep across a resumed recording: how long
 * each state waits (from the messaging rollout), the state, its elapsed time and out-of-range
 * count, and the last medians. The app's storage (GaitCoachingStorage) implements it.
 */
interface FormCoachingStateStorage {
    val warmUpWaitingTime: Long
    val inRangeWaitingTime: Long
    val outOfRangeWaitingTime: Long
    val backInRangeWaitingTime: Long
    val timeLimitExceededWaitingTime: Long
    val maxOutOfRangeCount: Int
    var timeElapsedInState: Long
    var currentOutOfRangeCount: Int
    var currentGaitCoachingState: String?
    var medianCadence: Double
    var medianSpeed: Double

    /** Reads the waiting times and the out-of-range limit of the user's messaging variant. */
    fun updateRtfcConfiguration()

    /** Back to the warm-up with nothing gathered. */
    fun reset()
}
