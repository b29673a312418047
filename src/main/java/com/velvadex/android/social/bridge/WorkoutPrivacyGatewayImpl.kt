/*
 * Sets a workout's privacy to public and, when an activity story is supplied, sets that story
 * public as well and passes the updated story to the privacy listener. All work runs on the IO
 * dispatcher, and any exception thrown along the way comes back as a failed Result.
 */
package com.velvadex.android.social.bridge

import com.velvadex.android.social.ShareStoryPrivacyListener
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.service.WorkoutPrivacyGateway
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class WorkoutPrivacyGatewayImpl @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val activityStoryManager: ActivityStoryManager,
    private val shareStoryPrivacyListener: ShareStoryPrivacyListener,
    private val dispatcherProvider: DispatcherProvider,
) : WorkoutPrivacyGateway {

    override suspend fun makeWorkoutPublic(
        workoutId: String,
        activityStory: ActivityStory?,
    ): Result<ActivityStory?> = withContext(dispatcherProvider.io()) {
        runCatching {
            // The story's own workout reference is used when the story holds a workout object;
            // otherwise a reference is built from workoutId.
            val storyWorkout = activityStory?.getObject() as? ActivityStoryWorkoutObject
            val workoutRef = storyWorkout?.getWorkoutRef()
                ?: WorkoutRef.getBuilder().setId(workoutId).build()
            val workout = workoutManager.fetchWorkout(workoutRef, false)
            // The update builder is derived from the fetched workout, so the fetch must come
            // first.
            val workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false)
            workoutBuilder.setPrivacy(Privacy.Level.PUBLIC)
            workoutManager.updateWorkout(workoutBuilder.build())

            // With no story the Result holds null; otherwise it holds the story returned by
            // updateStoryPrivacy.
            activityStory?.let { story ->
                activityStoryManager.updateStoryPrivacy(story, Privacy.Level.PUBLIC)
                    .also { result ->
                        shareStoryPrivacyListener.updatePrivacyForStory(result)
                    }
            }
        }
    }
}
