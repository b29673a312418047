/*
 * Implements the composition worker's assisted factory by forwarding each create call to a
 * WorkoutPhotoCompositionWorker_Factory. That factory supplies the injected collaborators, while
 * the caller supplies the context and worker parameters.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutPhotoCompositionWorker_AssistedFactory_Impl implements WorkoutPhotoCompositionWorker_AssistedFactory {
    private final WorkoutPhotoCompositionWorker_Factory delegateFactory;

    public WorkoutPhotoCompositionWorker_AssistedFactory_Impl(WorkoutPhotoCompositionWorker_Factory workoutPhotoCompositionWorker_Factory) {
        this.delegateFactory = workoutPhotoCompositionWorker_Factory;
    }

    /**
     * Both static builders wrap one new instance in an InstanceFactory, so the returned provider
     * hands back that same factory on every get. They differ only in which Provider interface they
     * return.
     */
    public static Provider<WorkoutPhotoCompositionWorker_AssistedFactory> create(WorkoutPhotoCompositionWorker_Factory workoutPhotoCompositionWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoCompositionWorker_AssistedFactory_Impl(workoutPhotoCompositionWorker_Factory));
    }

    public static dagger.internal.Provider<WorkoutPhotoCompositionWorker_AssistedFactory> createFactoryProvider(WorkoutPhotoCompositionWorker_Factory workoutPhotoCompositionWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoCompositionWorker_AssistedFactory_Impl(workoutPhotoCompositionWorker_Factory));
    }

    @Override
    public WorkoutPhotoCompositionWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}
