package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.group.Group
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedGroupGateway

/**
 * Production [FeedGroupGateway] adapter that delegates to
 * [FeedRepository.joinUserGroup].
 *
 * Error semantics: success maps to `Result.success(Unit)`; failures are
 * returned as `Result.failure`; CancellationException is re-thrown so
 * callers can forward it naturally.
 */
@Singleton
class FeedGroupGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository
) : FeedGroupGateway {

    /**
     * Join errors are returned as Result.failure. Cancellation is re-thrown before the catch-all,
     * since catching it would keep a cancelled coroutine running.
     */
    override suspend fun joinGroup(groupRef: EntityRef<Group>): Result<Unit> {
        return try {
            feedRepository.joinUserGroup(groupRef)
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
