package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;

import dagger.internal.Provider;

public final class WorkoutPhotoUploadWorker_Factory {
    private final Provider<MediaUploadManager> mediaUploadManagerProvider;
    private final Provider<MediaEmitter> mediaEmitterProvider;
    private final Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider;
    private final Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private WorkoutPhotoUploadWorker_Factory(Provider<MediaUploadManager> provider, Provider<MediaEmitter> provider2,
            Provider<WorkoutPhotoUploadFailureClassifier> provider3,
            Provider<WorkoutPhotoUploadRetryNotificationHelper> provider4, Provider<AnalyticsManager> provider5) {
        this.mediaUploadManagerProvider = provider;
        this.mediaEmitterProvider = provider2;
        this.failureClassifierProvider = provider3;
        this.retryNotificationHelperProvider = provider4;
        this.analyticsManagerProvider = provider5;
    }

    public static WorkoutPhotoUploadWorker_Factory create(Provider<MediaUploadManager> provider, Provider<MediaEmitter> provider2,
            Provider<WorkoutPhotoUploadFailureClassifier> provider3,
            Provider<WorkoutPhotoUploadRetryNotificationHelper> provider4, Provider<AnalyticsManager> provider5) {
        return new WorkoutPhotoUploadWorker_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static WorkoutPhotoUploadWorker newInstance(Context context, WorkerParameters workerParameters,
            MediaUploadManager mediaUploadManager, MediaEmitter mediaEmitter,
            WorkoutPhotoUploadFailureClassifier failureClassifier,
            WorkoutPhotoUploadRetryNotificationHelper retryNotificationHelper, AnalyticsManager analyticsManager) {
        return new WorkoutPhotoUploadWorker(context, workerParameters, mediaUploadManager, mediaEmitter,
                failureClassifier, retryNotificationHelper, analyticsManager);
    }

    public WorkoutPhotoUploadWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.mediaUploadManagerProvider.get(), this.mediaEmitterProvider.get(),
                this.failureClassifierProvider.get(), this.retryNotificationHelperProvider.get(),
                this.analyticsManagerProvider.get());
    }
}
