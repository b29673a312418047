package com.velvadex.android.sync;

/**
 * Posted on the event bus to ask for the pending workouts to be synced.
 */
public class MmfEnqueuePendingWorkoutSync {
}
