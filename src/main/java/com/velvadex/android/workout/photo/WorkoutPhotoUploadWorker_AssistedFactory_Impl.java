package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Delegates to the generated upload factory, passing the runtime context and parameters through.
 */
public final class WorkoutPhotoUploadWorker_AssistedFactory_Impl implements WorkoutPhotoUploadWorker_AssistedFactory {
    private final WorkoutPhotoUploadWorker_Factory delegateFactory;

    public WorkoutPhotoUploadWorker_AssistedFactory_Impl(WorkoutPhotoUploadWorker_Factory workoutPhotoUploadWorker_Factory) {
        this.delegateFactory = workoutPhotoUploadWorker_Factory;
    }

    /**
     * Provider always returns this one Impl instance.
     */
    public static Provider<WorkoutPhotoUploadWorker_AssistedFactory> create(WorkoutPhotoUploadWorker_Factory workoutPhotoUploadWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoUploadWorker_AssistedFactory_Impl(workoutPhotoUploadWorker_Factory));
    }

    /**
     * Same as create, typed to dagger.internal.Provider.
     */
    public static dagger.internal.Provider<WorkoutPhotoUploadWorker_AssistedFactory> createFactoryProvider(WorkoutPhotoUploadWorker_Factory workoutPhotoUploadWorker_Factory) {
        return InstanceFactory.create(new WorkoutPhotoUploadWorker_AssistedFactory_Impl(workoutPhotoUploadWorker_Factory));
    }

    @Override
    public WorkoutPhotoUploadWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}
