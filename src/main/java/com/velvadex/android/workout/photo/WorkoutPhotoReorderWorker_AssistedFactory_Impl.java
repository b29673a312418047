/*
 * Implements the reorder worker's assisted factory by forwarding each create call to
 * WorkoutPhotoReorderWorker_Factory. That factory adds the injected repository and media emitter
 * to the context and worker parameters the caller passes in.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutPhotoReorderWorker_AssistedFactory_Impl implements WorkoutPhotoReorderWorker_AssistedFactory {
    private final WorkoutPhotoReorderWorker_Factory delegateFactory;

    public WorkoutPhotoReorderWorker_AssistedFactory_Impl(WorkoutPhotoReorderWorker_Factory workoutPhotoReorderWorker_Factory) {
        this.delegateFactory = workoutPhotoReorderWorker_Factory;
    }

    /**
     * Both builders wrap one new instance in an InstanceFactory, so the provider returns that same
     * instance each time. They differ only in the Provider type returned.
     */
    public static Provider<WorkoutPhotoReorderWorker_AssistedFactory> create(WorkoutPhotoReorderWorker_Factory workoutPhotoReorderWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoReorderWorker_AssistedFactory_Impl(workoutPhotoReorderWorker_Factory));
    }

    public static dagger.internal.Provider<WorkoutPhotoReorderWorker_AssistedFactory> createFactoryProvider(WorkoutPhotoReorderWorker_Factory workoutPhotoReorderWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoReorderWorker_AssistedFactory_Impl(workoutPhotoReorderWorker_Factory));
    }

    @Override
    public WorkoutPhotoReorderWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}
