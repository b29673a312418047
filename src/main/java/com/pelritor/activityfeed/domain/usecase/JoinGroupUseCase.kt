package com.pelritor.activityfeed.domain.usecase

import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryGroupObjectImpl
import javax.inject.Inject
import unnamed.FeedGateway
import unnamed.FeedStory

/**
 * Joins the group a story refers to. Fails with [IllegalArgumentException] when the story
 * carries no group object.
 */
public class JoinGroupUseCase @Inject constructor(
    private val gateway: FeedGateway,
) {
    public suspend fun joinGroup(story: FeedStory): Result<Unit> {
        // A null activityStory, or an object that is not a group, both yield the failure result,
        // not an exception.
        val group = story.activityStory?.I() as? ActivityStoryGroupObject
            ?: return Result.failure(IllegalArgumentException("story has no group object"))
        // The cast throws if the group object is not the Impl type.
        val ref = (group as ActivityStoryGroupObjectImpl).h()
        return gateway.joinGroup(ref)
    }
}
