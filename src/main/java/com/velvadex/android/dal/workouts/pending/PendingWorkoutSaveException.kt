package com.velvadex.android.dal.workouts.pending

/**
 * Reported when a pending workout could not be saved to the server or its local rows could not be
 * kept in step (a save that failed, or a delete that removed an unexpected number of rows).
 */
class PendingWorkoutSaveException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
