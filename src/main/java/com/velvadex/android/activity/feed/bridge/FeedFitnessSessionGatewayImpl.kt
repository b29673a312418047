package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedFitnessSessionGateway

/**
 * Production [FeedFitnessSessionGateway] backed by
 * [FeedRepository.saveFitnessSession].
 *
 * Failures are returned as Result.failure. CancellationException is re-thrown so
 * the caller does not see cancellation as a handled error.
 */
@Singleton
class FeedFitnessSessionGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository,
) : FeedFitnessSessionGateway {

    /**
     * Any Throwable from the repository becomes Result.failure. Cancellation is re-thrown first,
     * because otherwise the catch-all would swallow it and the coroutine would carry on as if it
     * had handled an error.
     */
    override suspend fun saveRoutine(fitnessSessionId: String): Result<Unit> {
        return try {
            feedRepository.saveFitnessSession(fitnessSessionId)
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
