package com.velvadex.android.activity.workout.edit

import android.os.Parcelable
import com.velvadex.android.dal.workouts.WorkoutInfo
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Snapshot of a workout's start/end timing and active duration.
 */
@Parcelize
data class WorkoutEditTiming(
    /** Workout start at capture (epoch millis). */
    private val originalStartMillis: Long,
    /** Workout end at capture (epoch millis). */
    private val originalEndMillis: Long,
    /** Active duration at capture, in seconds; `null` if not tracked. */
    private val originalActiveSeconds: Int?,
) : Parcelable {

    /**
     * Aligns [workoutInfo]'s end date with its current start date and active duration.
     *
     * If the start or the active duration changed and an active duration is set, end becomes the new start
     * plus the active duration plus the pauses of the captured workout (never less than zero).
     * Otherwise end is set back to the captured end.
     *
     * The active duration is known in seconds.
     * To compute the end date, we know:
     *   - Start date
     *   - Pauses = (end date - start date) - active duration
     *
     * For simplicity, the end date is computed as:
     *   start date + active duration + pauses = start date + original workout duration - original active duration + active duration
     *
     * @param workoutInfo workout whose [WorkoutInfo.getEndDateTime] may be updated in place.
     */
    fun reconcileEndDate(workoutInfo: WorkoutInfo) {
        val newStart: Date = workoutInfo.startDateTime ?: return
        val newTimeTakenSeconds = workoutInfo.timeTaken
        // A change to either start or active duration counts; a null duration only equals a null
        // captured duration.
        val timingChanged = newStart.time != originalStartMillis || newTimeTakenSeconds != originalActiveSeconds
        val newEndMillis = if (newTimeTakenSeconds != null && timingChanged) {
            // compute total pause duration & add to start date + total duration
            val totalDuration = originalActiveSeconds?.let { originalEndMillis - originalStartMillis - it * 1000L } ?: 0L
            // A negative pause, where the captured active time exceeded the span, is dropped so
            // the end is never before start plus active time.
            newStart.time + newTimeTakenSeconds * 1000L + (if (totalDuration > 0) totalDuration else 0)
        } else {
            originalEndMillis
        }

        // Leaves the date object untouched when the end is already right.
        if (workoutInfo.endDateTime?.time == newEndMillis) {
            return
        }
        workoutInfo.endDateTime = Date(newEndMillis)
    }

    companion object {

        /** Returns `null` when the workout, its start or its end is missing. */
        fun capture(workoutInfo: WorkoutInfo?): WorkoutEditTiming? {
            // A missing start or end yields no snapshot, so a caller cannot reconcile without
            // both.
            val start = workoutInfo?.startDateTime ?: return null
            val end = workoutInfo.endDateTime ?: return null
            return WorkoutEditTiming(start.time, end.time, workoutInfo.timeTaken)
        }
    }
}
