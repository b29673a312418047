/*
 * Dagger factory for the retry notification helper, built from four providers: application
 * context, notification manager, notification channel helper and upload scheduler. create records
 * the providers, and get draws one value from each and passes them to newInstance, which calls the
 * helper's constructor.
 */
package com.velvadex.android.workout.photo;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutPhotoUploadRetryNotificationHelper_Factory implements Factory<WorkoutPhotoUploadRetryNotificationHelper> {
    private final Provider<Context> appContextProvider;
    private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<WorkoutPhotoUploadScheduler> schedulerProvider;

    /**
     * The parameter order is context, manager, channel helper, scheduler, which matches the
     * helper's constructor but not the order the fields are declared in. create takes the same
     * order. Because the provider types all differ, swapping two of them fails to compile instead
     * of wiring the wrong value.
     */
    private WorkoutPhotoUploadRetryNotificationHelper_Factory(Provider<Context> provider, Provider<NotificationManager> provider2, Provider<NotificationChannelHelper> provider3, Provider<WorkoutPhotoUploadScheduler> provider4) {
        this.appContextProvider = provider;
        this.notificationManagerProvider = provider2;
        this.notificationChannelHelperProvider = provider3;
        this.schedulerProvider = provider4;
    }

    public static WorkoutPhotoUploadRetryNotificationHelper_Factory create(Provider<Context> provider, Provider<NotificationManager> provider2, Provider<NotificationChannelHelper> provider3, Provider<WorkoutPhotoUploadScheduler> provider4) {
        return new WorkoutPhotoUploadRetryNotificationHelper_Factory(provider, provider2, provider3, provider4);
    }

    public static WorkoutPhotoUploadRetryNotificationHelper newInstance(Context context, NotificationManager notificationManager, NotificationChannelHelper notificationChannelHelper, WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler) {
        return new WorkoutPhotoUploadRetryNotificationHelper(context, notificationManager, notificationChannelHelper, workoutPhotoUploadScheduler);
    }

    @Override
    public WorkoutPhotoUploadRetryNotificationHelper get() {
        // Builds a new helper on every call. Any single-instance behavior has to come from
        // whatever wraps this factory.
        return newInstance(this.appContextProvider.get(), this.notificationManagerProvider.get(), this.notificationChannelHelperProvider.get(), this.schedulerProvider.get());
    }
}
