package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.SocialGateway

/**
 * Deletes a story on the server and, on success, removes it from the local feed repository.
 * Failure returns the backend error and leaves the local copy intact.
 */
public class DeleteStoryUseCase @Inject constructor(
    private val social: SocialGateway,
    private val repository: ActivityFeedRepository,
) {
    /**
     * The casts throw ClassCastException unless the story and repository are the concrete Impl
     * types. The local delete runs only after server success and only when the id is non-null.
     */
    public suspend fun deleteStory(story: ActivityStory): Result<Unit> =
        social.delete(story).onSuccess {
            (story as ActivityStoryImpl).id?.let { (repository as ActivityFeedRepositoryImpl).deleteStory(it) }
        }
}
