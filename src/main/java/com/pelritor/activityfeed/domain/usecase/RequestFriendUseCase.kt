package com.pelritor.activityfeed.domain.usecase

import com.ua.zenvenix.EntityRef
import javax.inject.Inject
import unnamed.FriendGateway

/**
 * Use case for sending a friend request with the message supplied by the
 * [FriendGateway].
 */
class RequestFriendUseCase @Inject constructor(
    private val gateway: FriendGateway,
) {
    /**
     * The gateway's message is fetched first and passed along with every request.
     */
    suspend fun requestFriend(ref: EntityRef<*>): Result<Unit> {
        val friendlyError = gateway.getFriendRequestMessage()
        return gateway.requestFriend(ref, friendlyError)
    }
}
