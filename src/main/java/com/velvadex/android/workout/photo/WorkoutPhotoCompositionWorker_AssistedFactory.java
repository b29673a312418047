/*
 * Assisted factory type for building the composition worker from context and worker parameters.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkoutPhotoCompositionWorker_AssistedFactory extends WorkerAssistedFactory<WorkoutPhotoCompositionWorker> {
}
