/*
 * Builds DeleteWorkoutUseCase objects from a WorkoutGateway and an ActivityFeedRepository, both
 * taken from providers that create() stores.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.WorkoutGateway;
import unnamed.ao9;
import unnamed.z44;

public final class DeleteWorkoutUseCase_Factory implements z44<DeleteWorkoutUseCase> {
    private final ao9<WorkoutGateway> workoutsProvider;

    private final ao9<ActivityFeedRepository> repositoryProvider;

    private DeleteWorkoutUseCase_Factory(ao9<WorkoutGateway> workoutsProvider, ao9<ActivityFeedRepository> repositoryProvider) {
        this.workoutsProvider = workoutsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteWorkoutUseCase_Factory create(ao9<WorkoutGateway> workoutsProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        return new DeleteWorkoutUseCase_Factory(workoutsProvider, repositoryProvider);
    }

    /**
     * Takes already-built dependencies directly, so a caller holding a gateway and a repository
     * can skip the providers; get() routes through here too.
     */
    public static DeleteWorkoutUseCase newInstance(WorkoutGateway workouts, ActivityFeedRepository repository) {
        return new DeleteWorkoutUseCase(workouts, repository);
    }

    @Override
    public DeleteWorkoutUseCase get() {
        // Both providers are queried anew on each call, workouts first, and a new use case is
        // built every time.
        return newInstance(this.workoutsProvider.get(), this.repositoryProvider.get());
    }
}
