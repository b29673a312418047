/*
 * Holds a private constant log tag named after WorkoutShareActivity.
 */
package com.pelritor.workout.share.presentation;

public final class WorkoutShareActivityKt {
  private static final String TAG = "WorkoutShareActivity";
}
