package com.pelritor.workout.photos.domain.service;

import com.ua.zenvenix.activitystory.ActivityStory;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Abstraction over the like/comment SDK operations needed for viewer state refresh scheduling.
 */
public interface LikeCommentGateway {
    /**
     * Likes and comments return nothing, and refreshes are observed through getStoryRefreshSignal.
     */
    void createLike(ActivityStory story);

    void deleteLike(ActivityStory story);

    void createComment(String commentText, ActivityStory story);

    /**
     * Emits Unit, which carries no story, so collectors must refetch the data themselves.
     */
    Flow<Unit> getStoryRefreshSignal();
}
