package io.uacf.studio.util

/** What the studio reports to analytics about a recording: its pauses, resumes and restores. */
interface StudioAnalytics {

    fun sendPauseAnalytic(byUser: Boolean)

    fun sendResumeAnalytic(byUser: Boolean)

    fun trackWorkoutRestored()
}
