package io.uacf.studio.coordinator

import java.io.File

/**
 * What the event log harness asks of the app: whether logging is on, which workout it logs, and
 * where each workout's source log and data table live.
 */
interface LogHarnessCoordinator {

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    /** The id of the workout being logged now. */
    fun currentWorkoutId(): String

    /** Ends logging for the current workout; it becomes the last workout. */
    fun clearWorkoutId()

    fun getLastWorkoutId(): String?

    fun updateLastWorkoutId(workoutId: String)

    /** The data table file of a workout, or null where there is none. */
    fun dataTable(workoutId: String): File?

    /** The source log file of a workout, or null where there is none. */
    fun sourceLog(workoutId: String): File?
}
