/*
 * Holds shared format text and a reason label for logging rejected Atlas V2 workouts.
 */
package com.velvadex.android.device.atlas.v2;

public final class AtlasV2SyncWorkoutTaskKt {
   static final String WORKOUT_REJECTION_REASON_DURATION = "DURATION";
   static final String WORKOUT_REJECTION_STRING = "Workout at %s from %s rejected due to %s";
}
