package com.velvadex.android.record.finish.diagnostics

/** A pending workout or its workout info could not be written to the local workouts database. */
class PendingWorkoutLocalSaveFailureException(message: String, cause: Throwable?) : Exception(message, cause)
