/*
 * Dagger factory that builds an upload scheduler from an application context provider.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutPhotoUploadScheduler_Factory implements Factory<WorkoutPhotoUploadScheduler> {
    private final Provider<Context> appContextProvider;

    private WorkoutPhotoUploadScheduler_Factory(Provider<Context> provider) {
        this.appContextProvider = provider;
    }

    public static WorkoutPhotoUploadScheduler_Factory create(Provider<Context> provider) {
        return new WorkoutPhotoUploadScheduler_Factory(provider);
    }

    public static WorkoutPhotoUploadScheduler newInstance(Context context) {
        return new WorkoutPhotoUploadScheduler(context);
    }

    /**
     * Each call creates a new scheduler around the context the provider returns. newInstance skips
     * the provider for callers that already hold a context.
     */
    @Override
    public WorkoutPhotoUploadScheduler get() {
        return newInstance(this.appContextProvider.get());
    }
}
