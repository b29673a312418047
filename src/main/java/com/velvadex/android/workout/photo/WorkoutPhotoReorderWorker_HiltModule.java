/*
 * Dagger module that adds the reorder worker's assisted factory to a string-keyed map of worker
 * factories, under the worker's fully qualified class name.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WorkoutPhotoReorderWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.workout.photo.WorkoutPhotoReorderWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(WorkoutPhotoReorderWorker_AssistedFactory workerFactory);
}
