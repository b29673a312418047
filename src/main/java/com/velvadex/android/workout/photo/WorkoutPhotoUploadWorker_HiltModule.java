package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Map key must equal the worker's fully qualified class name.
 */
@dagger.Module
public interface WorkoutPhotoUploadWorker_HiltModule {
    /**
     * Each key may be bound only once in the worker factory map.
     */
    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(WorkoutPhotoUploadWorker_AssistedFactory workerFactory);
}
