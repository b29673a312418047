package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.model.FeedStory
import unnamed.FeedStory2
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps between the legacy [FeedStory] and the [FeedStory2] domain model.
 */
@Singleton
class FeedStoryMapper @Inject constructor() {

    /** Copies the legacy story; of the pending workout photo URI only its photo paths are kept. */
    fun toDomain(feedStory: FeedStory): FeedStory2 = FeedStory2(
        story = feedStory.story,
        commentStory = feedStory.commentStory,
        activityType = feedStory.activityType,
        isPending = feedStory.isPending,
        pendingPhotos = feedStory.pendingWorkoutPhotoUri?.photoList?.asList().orEmpty(),
        workout = feedStory.workout,
        fitnessSessionTemplate = feedStory.fitnessSessionTemplate,
        suggestedFriends = feedStory.suggestedFriends,
        friendPhotoUrl = feedStory.friendPhotoUrl,
        requestedFriendRef = feedStory.requestedFriendRef,
        sessionTemplateId = feedStory.sessionTemplateId,
        trackingId = feedStory.trackingId,
        feedVariantId = feedStory.feedVariantId,
        workoutInfoId = feedStory.workoutInfoId,
        comments = feedStory.comments.toList()
    )

    /**
     * Keeps order and size; an empty list maps to an empty list.
     */
    fun toDomain(feedStories: List<FeedStory>): List<FeedStory2> = feedStories.map { toDomain(it) }

    /**
     * Reverse mapping back to the legacy model. The pending workout photo URI is not kept in
     * [FeedStory2], so it is left at its default.
     */
    fun toLegacy(model: FeedStory2): FeedStory = FeedStory(
        story = model.story,
        commentStory = model.commentStory,
        activityType = model.activityType,
        isPending = model.isPending,
        workout = model.workout,
        fitnessSessionTemplate = model.fitnessSessionTemplate,
        suggestedFriends = model.suggestedFriends,
        friendPhotoUrl = model.friendPhotoUrl,
        requestedFriendRef = model.requestedFriendRef,
        sessionTemplateId = model.sessionTemplateId,
        trackingId = model.trackingId,
        feedVariantId = model.feedVariantId,
        workoutInfoId = model.workoutInfoId,
        comments = model.comments.toMutableList()
    )
}
