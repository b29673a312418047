package com.pelritor.activityfeed.domain.usecase

import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.FeedStory2
import unnamed.PrivacyGateway

/**
 * Use case for changing a story's privacy. Stores the story in the shared
 * repository, then routes to the workout or status verb of [PrivacyGateway]
 * based on the story type.
 */
class UpdateStoryPrivacyUseCase @Inject constructor(
    private val gateway: PrivacyGateway,
    private val repository: ActivityFeedRepository,
) {
    /**
     * Fails with IllegalArgumentException when the item has no story.
     */
    suspend fun updatePrivacy(
        feedStory: FeedStory2,
        privacy: Privacy.a,
    ): Result<Unit> {
        val story = feedStory.story ?: return Result.failure(IllegalArgumentException("no story"))
        // The story is stored before the gateway call, so the repository holds it even if the
        // privacy call fails.
        repository.updateStory(story)
        val type = story.I()?.getType()
        // Only WORKOUT uses the workout verb, which takes the whole feed item; any other or null
        // type goes to the status verb.
        return if (type == ActivityStoryObject.a.WORKOUT) {
            gateway.updateWorkoutPrivacy(feedStory, privacy)
        } else {
            gateway.updateStatusPrivacy(story, privacy)
        }
    }
}
