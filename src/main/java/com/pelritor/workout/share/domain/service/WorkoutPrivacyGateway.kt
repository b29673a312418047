package com.pelritor.workout.share.domain.service

import com.ua.zenvenix.activitystory.ActivityStory

interface WorkoutPrivacyGateway {
    suspend fun makeWorkoutPublic(workoutId: String, activityStory: ActivityStory?): Result<ActivityStory?>
}
