/*
 * Dagger module that adds the composition worker's assisted factory to a string-keyed map of
 * worker factories, under the worker's fully qualified class name.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WorkoutPhotoCompositionWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.workout.photo.WorkoutPhotoCompositionWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(WorkoutPhotoCompositionWorker_AssistedFactory workerFactory);
}
