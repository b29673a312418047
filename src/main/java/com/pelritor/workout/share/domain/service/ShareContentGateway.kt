package com.pelritor.workout.share.domain.service

import com.pelritor.workout.share.domain.model.ShareContent
import com.ua.zenvenix.activitystory.ActivityStory

interface ShareContentGateway {
    /**
     * Fetches the story again, for example after its privacy has changed, and returns failure as a
     * Result.
     */
    suspend fun refetchStory(story: ActivityStory): Result<ActivityStory>

    /**
     * Loads everything the share screen needs for this workout and story.
     */
    suspend fun load(workoutId: String?, story: ActivityStory?): Result<ShareContent>
}
