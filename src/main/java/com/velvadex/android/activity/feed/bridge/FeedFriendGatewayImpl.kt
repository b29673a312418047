package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedFriendGateway

/**
 * Production [FeedFriendGateway] adapter. Delegates the friend request
 * to [FeedRepository]. Wraps the outcome as [Result]: success
 * returns `Unit`; failures are returned as `Result.failure`;
 * CancellationException is re-thrown so callers can forward it naturally.
 */
@Singleton
class FeedFriendGatewayImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val feedRepository: FeedRepository
) : FeedFriendGateway {

    /**
     * Resolved on each read, so the default message text follows the current locale.
     */
    override val friendRequestMessage: String
        get() = context.getString(R.string.friend_request)

    /**
     * The repository call's failure is returned as Result.failure, not thrown. Cancellation is
     * re-thrown so the coroutine actually stops instead of reporting a failed request.
     */
    override suspend fun requestFriend(friendRef: EntityRef<User>, requestMessage: String): Result<Unit> {
        return try {
            feedRepository.requestFriend(friendRef, requestMessage)
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
