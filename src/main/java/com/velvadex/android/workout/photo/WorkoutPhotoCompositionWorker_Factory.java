/*
 * Builds composition workers by combining the runtime context and worker parameters with an
 * attachment composition manager and an upload failure classifier taken from providers. create
 * stores the two providers. get pulls a value from each and passes everything to newInstance,
 * which calls the worker constructor directly.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;

import dagger.internal.Provider;

public final class WorkoutPhotoCompositionWorker_Factory {
    private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;
    private final Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider;

    private WorkoutPhotoCompositionWorker_Factory(Provider<AttachmentCompositionManager> provider, Provider<WorkoutPhotoUploadFailureClassifier> provider2) {
        this.attachmentCompositionManagerProvider = provider;
        this.failureClassifierProvider = provider2;
    }

    public static WorkoutPhotoCompositionWorker_Factory create(Provider<AttachmentCompositionManager> provider, Provider<WorkoutPhotoUploadFailureClassifier> provider2) {
        return new WorkoutPhotoCompositionWorker_Factory(provider, provider2);
    }

    /**
     * Lets callers that already hold both collaborators build a worker without going through
     * providers.
     */
    public static WorkoutPhotoCompositionWorker newInstance(Context context, WorkerParameters workerParameters, AttachmentCompositionManager attachmentCompositionManager, WorkoutPhotoUploadFailureClassifier workoutPhotoUploadFailureClassifier) {
        return new WorkoutPhotoCompositionWorker(context, workerParameters, attachmentCompositionManager, workoutPhotoUploadFailureClassifier);
    }

    /**
     * Asks both providers again on every call, so whether workers share a manager or classifier
     * depends on how those providers are scoped.
     */
    public WorkoutPhotoCompositionWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.attachmentCompositionManagerProvider.get(), this.failureClassifierProvider.get());
    }
}
