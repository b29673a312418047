/*
 * Fetches one fitness session by its id and hands it to a callback. onExecute asks the SDK for it
 * with a network-else-cache policy, and onPostExecute then passes that result to the callback.
 */
package com.velvadex.android.activity.feed.fitnesssessiontasks

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ExecutorTask
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * Task for fetching a fitness session from the backend.
 *
 * When this task returns, the [callback] is called, passing in the fetched [UacfFitnessSession]
 *
 */
internal class FetchFitnessSessionTask(private val fitnessSessionId: String,
                                       private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
                                       private val callback: (UacfFitnessSession?) -> Unit)
    : ExecutorTask<Void, Void, UacfFitnessSession>() {

    override fun onExecute(vararg params: Void): UacfFitnessSession? {
        return try {
            // Fetch fitness session
            fitnessSessionServiceSdk.getFitnessSession(fitnessSessionId, UacfCachePolicy.NETWORK_ELSE_CACHE)
        } catch (e: UacfApiException) {
            // An API failure is logged and turned into a null result, so the callback still runs
            // and must handle a null session.
            MmfLogger.error(FetchFitnessSessionTask::class.java, "Encountered exception trying to fetch fitness session")
            null
        }
    }

    override fun onPostExecute(result: UacfFitnessSession?) {
        callback.invoke(result)
    }
}
