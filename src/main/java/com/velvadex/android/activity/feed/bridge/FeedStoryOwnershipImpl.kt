package com.velvadex.android.activity.feed.bridge

import com.ua.zenvenix.user.UserManagerImpl
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedStory2
import unnamed.FeedStoryOwnership
import unnamed.UserManager

/**
 * Tells whether a story belongs to the signed-in user by matching the story actor's id
 * against the current user's id.
 */
@Singleton
class FeedStoryOwnershipImpl @Inject constructor(
    private val userManager: UserManager
) : FeedStoryOwnership {

    override fun isOwnStory(story: FeedStory2): Boolean {
        // A story without a server id, such as a pending one, is never counted as the user's own.
        val activityStory = story.story ?: return false
        if (activityStory.id == null) return false
        val ownerId = activityStory.getActor()?.id ?: return false
        // The cast throws if the injected manager is not a UserManagerImpl. With no signed-in user
        // the right side is null and a non-null owner id never matches.
        return ownerId == (userManager as UserManagerImpl).getCurrentUserRef()?.id
    }
}
