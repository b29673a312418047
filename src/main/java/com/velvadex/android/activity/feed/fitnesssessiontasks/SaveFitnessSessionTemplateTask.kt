/*
 * Turns an existing fitness session into a new template owned by the current user and saves it.
 * onExecute fetches the session from the network only, builds from it with the owner replaced, and
 * saves the generated template. API failures are logged and rethrown rather than swallowed, and
 * onException forwards whatever exception it receives to the error callback. onPostExecute calls
 * the success callback without passing the result.
 */
package com.velvadex.android.activity.feed.fitnesssessiontasks

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ExecutorTask
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * Task for creating a fitness session template from an existing fitness session and saving it to the backend.
 *
 * When this task returns, the [callback] is called; on failure, [error] is invoked with the exception
 *
 */
internal class SaveFitnessSessionTemplateTask(private val fitnessSessionId: String,
                                              private val currentUserId: String,
                                              private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
                                              private val callback: () -> Unit,
                                              private val error: (Throwable?) -> Unit)
    : ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {

    override fun onExecute(vararg voids: Void): UacfFitnessSessionTemplate? {
        // Fetch fitness session
        var fitnessSession : UacfFitnessSession? = null
        try {
            // Uses NETWORK_ONLY, unlike the network-else-cache lookup in FetchFitnessSessionTask.
            fitnessSession = fitnessSessionServiceSdk.getFitnessSession(fitnessSessionId, UacfCachePolicy.NETWORK_ONLY)
        } catch (e: UacfApiException) {
            MmfLogger.error(SaveFitnessSessionTemplateTask::class.java, "Encountered exception trying to fetch fitness session")
            throw e
        }

        // If the SDK returned a null session, nothing is built or saved and the task returns null,
        // which onPostExecute still reports as success.
        return fitnessSession?.let { actualSession ->
            // Build template from fitness session
            val builder = UacfFitnessSessionBuilder()
                    .init(actualSession, actualSession.ownerId)
            // The builder is first initialised with the session's own owner, then that owner is
            // overwritten so the new template belongs to the current user.
            builder.ownerId = currentUserId
            val newFitnessSessionTemplate = builder.generateNewTemplateFromSessionActuals()

            // Save fitness session template
            try {
                // The template the SDK returns from the save becomes the task result, though
                // onPostExecute ignores it.
                fitnessSessionServiceSdk.saveFitnessSessionTemplate(newFitnessSessionTemplate)
            } catch (e: UacfApiException) {
                MmfLogger.error(SaveFitnessSessionTemplateTask::class.java,
                        "Error trying to create fitness session template")
                throw e
            }
        }
    }

    override fun onException(e: Exception?) {
        error.invoke(e)
    }

    override fun onPostExecute(newFitnessSessionTemplate: UacfFitnessSessionTemplate?) {
        callback.invoke()
    }
}
