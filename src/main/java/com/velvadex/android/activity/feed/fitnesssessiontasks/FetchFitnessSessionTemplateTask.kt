package com.velvadex.android.activity.feed.fitnesssessiontasks

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder

/**
 * Task for fetching a fitness session template from our backend.
 *
 * When this task returns, the UacfFitnessSessionTemplate is passed back through the
 * [gymWorkoutTemplateModelManager], and the [callback] function is invoked
 *
 */
internal class FetchFitnessSessionTemplateTask(private val fitnessSessionTemplateId: String,
                                               private val gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager?,
                                               private val fitnessSessionServiceSdk: FitnessSessionServiceSdk?,
                                               private val callback: () -> Unit)
    : ExecutorTask<Void, Void, Void>() {

    /**
     * Clears the manager before fetching, so on failure or a null SDK the manager is left empty
     * rather than holding the previous template.
     */
    override fun onExecute(vararg voids: Void): Void? {
        // Reset all workoutTemplate related data so stale [WorkoutTemplate] and [FitnessSessionTemplate] models
        // do not persist
        gymWorkoutTemplateModelManager?.resetAll()

        // Fetch fitness session template
        try {
            // With a null SDK or a null template, the builder is not set and the task still
            // finishes normally.
            fitnessSessionServiceSdk?.getFitnessSessionTemplate(fitnessSessionTemplateId)?.let { fitnessSessionTemplate ->
                // Set fitness session template
                gymWorkoutTemplateModelManager?.fitnessSessionTemplateBuilder =
                        UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate, true)
            }
        } catch (e: UacfApiException) {
            // The failure is only logged; the callback below still runs and is told nothing of the
            // error.
            MmfLogger.error(FetchFitnessSessionTemplateTask::class.java, "Encountered exception trying to fetch fitness session template.")
        }

        return null
    }

    override fun onPostExecute(v: Void?) {
        // Invoked whether the fetch succeeded or not; callers must check the manager's builder to
        // tell.
        callback.invoke()
    }

}
