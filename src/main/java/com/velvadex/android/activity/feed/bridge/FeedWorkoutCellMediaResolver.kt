/*
 * Picks a workout card's media: a server story shows a photo if it has any, else a map if the gate
 * allows, and a local pending story with a workout shows a photo only when pending photos exist.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.map.FeedMapCardGate
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import unnamed.FeedMediaType
import unnamed.FeedStory2

/** Resolves which media type a feed workout card shows. */
object FeedWorkoutCellMediaResolver {

    fun mediaOf(story: FeedStory2): FeedMediaType {
        val remote = story.story
        if (remote?.id != null) { // server story
            return when {
                remote.getPhotoCount() > 0 -> FeedMediaType.PHOTO
                FeedMapCardGate.shouldShowMapCard(remote.getObject() as? ActivityStoryWorkoutObject) -> FeedMediaType.MAP
                else -> FeedMediaType.NONE
            }
        }
        // A story without a server id that is not pending or has no workout always gets no media.
        return if (story.isPending && story.workout != null) {
            if (story.pendingPhotos.isNotEmpty()) FeedMediaType.PHOTO else FeedMediaType.NONE
        } else FeedMediaType.NONE
    }
}
