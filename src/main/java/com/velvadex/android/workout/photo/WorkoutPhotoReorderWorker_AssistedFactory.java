/*
 * Assisted factory for building the reorder worker from context and worker parameters.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkoutPhotoReorderWorker_AssistedFactory extends WorkerAssistedFactory<WorkoutPhotoReorderWorker> {
}
