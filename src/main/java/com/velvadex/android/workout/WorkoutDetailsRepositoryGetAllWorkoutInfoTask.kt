/*
 * Loads all parts of a workout's details at once. Eight task objects and one inline block each run
 * as a separate async child of the caller's scope, and all of them share the same module params
 * and repository. The call suspends until every one has finished. The returned list carries no
 * data, and the routine block stores its result on the params instead of returning it. awaitAll
 * rethrows the first failure, so one failing load fails the whole call.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class WorkoutDetailsRepositoryGetAllWorkoutInfoTask(
    private val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> List<Unit?> {

    override suspend fun invoke(coroutineScopeOrchestrator: CoroutineScope): List<Unit?> {

        // The order of this list does not set the order of execution; the blocks may run
        // concurrently, depending on the scope's dispatcher.
        return listOf(
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadRouteTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadActivityStoryTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadIsCurrentUserTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadCurrentUserIdTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadWeatherTask(repository, workoutDetailsModuleParams)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadUserGearTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadSplitsTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async(
                block = WorkoutDetailsRepositoryLoadSyncStateTask(workoutDetailsModuleParams, repository)
            ),
            coroutineScopeOrchestrator.async {
                val workout = workoutDetailsModuleParams.workout
                // Contexts are only used for the lookup when gym equipment is attributed to the workout
                val contexts = workout.contexts?.takeIf {
                    repository.workoutAttributionHelper.isGymWorkoutsEquipped(workout.workoutAttributionRefList)
                }

                // The lookup kind is chosen from the bundle's fitness_session_id and the contexts;
                // None leaves the routine null.
                val routine: UacfFitnessSession? = when (val lookup = routineLookupFor(workoutDetailsModuleParams.bundle.getString("fitness_session_id"), contexts)) {
                    is RoutineLookup.BySessionId -> repository.getWorkoutRoutine(lookup.sessionId)
                    is RoutineLookup.ByContextIds -> repository.getWorkoutRoutineByContexts(lookup.contextIds)
                    RoutineLookup.None -> null
                }
                // This overwrites any earlier session on the params, with null when no lookup
                // applies.
                workoutDetailsModuleParams.fitnessSession = routine
            },
        ).awaitAll()

    }
}
