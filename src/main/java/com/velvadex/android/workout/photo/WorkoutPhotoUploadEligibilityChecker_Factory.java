/*
 * Dagger factory that builds an upload eligibility checker from a workout data source provider.
 */
package com.velvadex.android.workout.photo;

import com.velvadex.android.dal.workouts.WorkoutDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutPhotoUploadEligibilityChecker_Factory implements Factory<WorkoutPhotoUploadEligibilityChecker> {
    private final Provider<WorkoutDataSource> workoutDataSourceProvider;

    private WorkoutPhotoUploadEligibilityChecker_Factory(Provider<WorkoutDataSource> provider) {
        this.workoutDataSourceProvider = provider;
    }

    public static WorkoutPhotoUploadEligibilityChecker_Factory create(Provider<WorkoutDataSource> provider) {
        return new WorkoutPhotoUploadEligibilityChecker_Factory(provider);
    }

    public static WorkoutPhotoUploadEligibilityChecker newInstance(WorkoutDataSource workoutDataSource) {
        return new WorkoutPhotoUploadEligibilityChecker(workoutDataSource);
    }

    /**
     * Returns a new checker on every call, each built with whatever the data source provider
     * yields at that moment. newInstance does the same for callers that already hold a data
     * source.
     */
    @Override
    public WorkoutPhotoUploadEligibilityChecker get() {
        return newInstance(this.workoutDataSourceProvider.get());
    }
}
