/*
 * Fills the retry receiver's retryNotificationHelper field from a provider. injectMembers fetches
 * a helper and passes it to the static injectRetryNotificationHelper, which writes the field
 * directly. That field must therefore be reachable from this package.
 */
package com.velvadex.android.workout.photo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutPhotoUploadRetryReceiver_MembersInjector implements MembersInjector<WorkoutPhotoUploadRetryReceiver> {
    private final Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider;

    private WorkoutPhotoUploadRetryReceiver_MembersInjector(Provider<WorkoutPhotoUploadRetryNotificationHelper> provider) {
        this.retryNotificationHelperProvider = provider;
    }

    public static MembersInjector<WorkoutPhotoUploadRetryReceiver> create(Provider<WorkoutPhotoUploadRetryNotificationHelper> provider) {
        return new WorkoutPhotoUploadRetryReceiver_MembersInjector(provider);
    }

    public static void injectRetryNotificationHelper(WorkoutPhotoUploadRetryReceiver workoutPhotoUploadRetryReceiver, WorkoutPhotoUploadRetryNotificationHelper workoutPhotoUploadRetryNotificationHelper) {
        workoutPhotoUploadRetryReceiver.retryNotificationHelper = workoutPhotoUploadRetryNotificationHelper;
    }

    @Override
    public void injectMembers(WorkoutPhotoUploadRetryReceiver workoutPhotoUploadRetryReceiver) {
        // Fetches a new provider value on each call, so injecting the same receiver twice can
        // replace its helper.
        injectRetryNotificationHelper(workoutPhotoUploadRetryReceiver, this.retryNotificationHelperProvider.get());
    }
}
