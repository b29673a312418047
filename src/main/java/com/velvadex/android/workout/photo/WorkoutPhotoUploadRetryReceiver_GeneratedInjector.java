/*
 * Component interface that injects dependencies into a given retry receiver instance.
 */
package com.velvadex.android.workout.photo;

public interface WorkoutPhotoUploadRetryReceiver_GeneratedInjector {
  void injectWorkoutPhotoUploadRetryReceiver(WorkoutPhotoUploadRetryReceiver receiver);
}
