/*
 * Assisted factory for building the upload worker from context and worker parameters.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkoutPhotoUploadWorker_AssistedFactory extends WorkerAssistedFactory<WorkoutPhotoUploadWorker> {
}
