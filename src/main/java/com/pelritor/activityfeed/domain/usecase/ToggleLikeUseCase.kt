package com.pelritor.activityfeed.domain.usecase

import com.ua.zenvenix.activitystory.ActivityStory
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.SocialGateway

/**
 * Use case for liking or un-liking a feed story through [SocialGateway].
 * The story returned on success is stored in the shared repository.
 */
class ToggleLikeUseCase @Inject constructor(
    private val social: SocialGateway,
    private val repository: ActivityFeedRepository,
) {
    /**
     * @return the failure of the like call, or success.
     */
    suspend fun toggleLike(
        story: ActivityStory,
        like: Boolean,
    ): Result<Unit> {
        // Both branches return the updated story in a Result.
        val result = if (like) social.like(story) else social.removeLike(story)
        // A failure returns early; a null story on success skips the repository update but still
        // returns success.
        result.getOrElse { e -> return Result.failure(e) }?.let { repository.updateStory(it) }
        return Result.success(Unit)
    }
}
