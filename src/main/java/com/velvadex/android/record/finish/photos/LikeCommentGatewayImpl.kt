package com.velvadex.android.record.finish.photos

import com.velvadex.android.activity.social.LikeCommentHelper
import com.pelritor.workout.photos.domain.service.LikeCommentGateway
import com.ua.zenvenix.activitystory.ActivityStory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Thin adapter that satisfies [LikeCommentGateway] by delegating to the
 * existing [LikeCommentHelper]. Writes pass straight through; the helper's
 * comment-created, like-created and like-deleted flows are merged, keeping
 * only `true` values, into a single "anything changed, refetch" signal.
 */
@Singleton
class LikeCommentGatewayImpl @Inject constructor(
    private val helper: LikeCommentHelper
) : LikeCommentGateway {

    /**
     * Only true emissions count; false from any helper flow is dropped, and each kept value
     * becomes Unit, so collectors learn only that a refetch is due, not which action caused it.
     * Merged flows are collected concurrently, so events arrive in whatever order the helper emits
     * them.
     */
    private val storyRefreshSignal: Flow<Unit> = merge(
        helper.commentCreated.filter { it }.map {},
        helper.likeCreated.filter { it }.map {},
        helper.likeDeleted.filter { it }.map {}
    )

    override fun getStoryRefreshSignal(): Flow<Unit> = storyRefreshSignal

    /**
     * Null feedback is passed through unchanged; the helper decides what that means.
     */
    override fun createComment(comment: String, feedback: ActivityStory?) {
        helper.createComment(comment, feedback)
    }

    override fun createLike(feedback: ActivityStory?) {
        helper.createLike(feedback)
    }

    override fun deleteLike(feedback: ActivityStory?) {
        helper.deleteLike(feedback)
    }
}
