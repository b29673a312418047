package io.uacf.studio.gaitcoaching

/** The gait coaching state the coaching stages share during a recording. */
class FormCoachingStateStorage {

    /** The coaching state the runner is in, or null before the first one. */
    var currentState: String? = null

    fun clear() {
        currentState = null
    }
}
