/*
 * Dagger factory for the upload failure classifier, which takes no dependencies.
 */
package com.velvadex.android.workout.photo;

import dagger.internal.Factory;

public final class WorkoutPhotoUploadFailureClassifier_Factory implements Factory<WorkoutPhotoUploadFailureClassifier> {

    /**
     * The holder class delays creating the shared factory until create first runs. Class
     * initialization guarantees that this creation happens only once.
     */
    public static final class InstanceHolder {
        static final WorkoutPhotoUploadFailureClassifier_Factory INSTANCE = new WorkoutPhotoUploadFailureClassifier_Factory();

        private InstanceHolder() {
        }
    }

    public static WorkoutPhotoUploadFailureClassifier_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WorkoutPhotoUploadFailureClassifier newInstance() {
        return new WorkoutPhotoUploadFailureClassifier();
    }

    /**
     * The factory is shared, but each get builds a new classifier.
     */
    @Override
    public WorkoutPhotoUploadFailureClassifier get() {
        return newInstance();
    }
}
