package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.service.StoryRefreshGateway
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject

/**
 * Refreshes the ActivityStory. When [requestWorkoutRef] has an id, fetches the first story
 * listed for that workout id. Otherwise fetches [updated] by its own ref, or returns
 * a successful null result if there is no ref.
 */
class RefreshStoryUseCase @Inject constructor(
    private val gateway: StoryRefreshGateway,
) {
    suspend operator fun invoke(
        updated: ActivityStory?,
        requestWorkoutRef: WorkoutRef?,
    ): Result<ActivityStory?> {
        val requestWorkoutId: String? = requestWorkoutRef?.id
        // A request workout id takes priority; updated is then ignored even if it has its own ref.
        return if (requestWorkoutId != null) {
            gateway.fetchListFirstByWorkoutId(requestWorkoutId)
        } else {
            val storyRef = updated?.ref
            if (storyRef != null) {
                gateway.fetchByRef(storyRef)
            } else {
                // Neither ref available is a success with null, not a failure, so callers must
                // handle a null story.
                Result.success(null)
            }
        }
    }
}
