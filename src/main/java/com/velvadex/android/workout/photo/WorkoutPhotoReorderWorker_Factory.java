/*
 * Builds reorder workers from the runtime context and worker parameters plus a photos repository
 * and a media emitter, which get draws from their providers on each call. newInstance calls the
 * worker constructor directly for callers that already hold all four values.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velvadex.android.media.MediaEmitter;
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;

import dagger.internal.Provider;

public final class WorkoutPhotoReorderWorker_Factory {
    private final Provider<MediaEmitter> mediaEmitterProvider;
    private final Provider<WorkoutPhotosRepository> workoutPhotosRepositoryProvider;

    /**
     * The parameter order (repository, then emitter) differs from the order the fields are
     * declared in. Callers of create must pass the providers in this parameter order.
     */
    private WorkoutPhotoReorderWorker_Factory(Provider<WorkoutPhotosRepository> provider, Provider<MediaEmitter> provider2) {
        this.workoutPhotosRepositoryProvider = provider;
        this.mediaEmitterProvider = provider2;
    }

    public static WorkoutPhotoReorderWorker_Factory create(Provider<WorkoutPhotosRepository> provider, Provider<MediaEmitter> provider2) {
        return new WorkoutPhotoReorderWorker_Factory(provider, provider2);
    }

    public static WorkoutPhotoReorderWorker newInstance(Context context, WorkerParameters workerParameters, WorkoutPhotosRepository workoutPhotosRepository, MediaEmitter mediaEmitter) {
        return new WorkoutPhotoReorderWorker(context, workerParameters, workoutPhotosRepository, mediaEmitter);
    }

    public WorkoutPhotoReorderWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.workoutPhotosRepositoryProvider.get(), this.mediaEmitterProvider.get());
    }
}
