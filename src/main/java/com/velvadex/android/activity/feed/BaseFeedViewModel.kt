/*
 * Shared ViewModel logic for the activity feed. Each user action (edit a workout, delete, report,
 * change privacy) first takes the activity story out of a FeedStory and does any local work right
 * away, such as moderation marks, analytics or setting privacy on the object. It then passes the
 * network call to enqueueExceptionTask. That helper runs the call in viewModelScope and posts its
 * outcome to feedNetworkStatus. Workout edit arguments go out on their own through
 * workoutEditParams, and clearWorkoutEditArgs resets them.
 */
package com.velvadex.android.activity.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryStatusObjectImpl
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyHelper
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseFeedViewModel(
    val feedRepository: FeedRepository,
    val analytics: AnalyticsManager,
    val dispatcherProvider: DispatcherProvider,
    val activityFeedAnalyticHelper: ActivityFeedAnalyticsHelper,
    val moderationHelper: ModerationHelper
) : BaseViewModel() {

    /**
     * Network Request Status
     */
    private var mutableFeedNetworkStatus = MutableLiveData<Pair<Boolean, FeedNetworkRequestType>>()
    /**
     * The first value is true on success and false on failure. The second is the request type,
     * except that a connectivity failure of FEED_LIST is reported as NO_INTERNET_CONNECTION.
     */
    val feedNetworkStatus: LiveData<Pair<Boolean, FeedNetworkRequestType>> =
        mutableFeedNetworkStatus

    /**
     * Workout Edit Screen Parameters
     */
    private var mutableWorkoutEditParameters = MutableLiveData<Pair<String, ActivityType>?>()
    val workoutEditParams: LiveData<Pair<String, ActivityType>?> =
        mutableWorkoutEditParameters

    fun clearWorkoutEditArgs() {
        // LiveData gives its last value to new observers, so posting null keeps stale edit
        // arguments from being delivered again. postValue allows calling from any thread.
        mutableWorkoutEditParameters.postValue(null)
    }

    /**
     * Analytics Methods
     */
    fun trackEvent(
        story: FeedStory,
        action: String,
        componentClass: KClass<*>,
        feedType: String,
        position: Int
    ) {
        val activityStory = story.story
        // When the FeedStory has no underlying activity story, no event is sent at all.
        if (activityStory != null) {
            activityFeedAnalyticHelper.builder
                .setTrackingId(story.trackingId)
                .setFeedVariantId(story.feedVariantId)
                .setActivityStory(activityStory)
                .setFeedProperties(feedType, position)
                .setEventProperties(
                    AnalyticsManager.EventCategory.ACTIVITY_FEED,
                    action,
                    activityStory.id,
                    componentClass.java.name
                ).build().send()
        }
    }

    fun loadWorkoutEditArgs(story: FeedStory) {
        // If the repository returns null or lacks either field, no parameters are posted, but the
        // task still ends normally and posts (true, FETCH_WORKOUT).
        enqueueExceptionTask(FeedNetworkRequestType.FETCH_WORKOUT) {
            val updatedStory = feedRepository.generateWorkoutInfoWithRoute(story)
            val infoId = updatedStory?.workoutInfoId
            val activityType = updatedStory?.activityType
            if (infoId != null && activityType != null
            ) {
                mutableWorkoutEditParameters.postValue(Pair(infoId, activityType))
            }
        }
    }

    /**
     * Delete a workout from story
     */
    fun deleteWorkout(story: FeedStory?) {
        // The safe cast makes workoutRef null for non-workout objects or a null story. In that
        // case no task is launched and no status is posted.
        val storyWorkoutObject = story?.story?.`object` as? ActivityStoryWorkoutObject
        val workoutRef = storyWorkoutObject?.workoutRef

        workoutRef?.let {
            enqueueExceptionTask(FeedNetworkRequestType.DELETE_WORKOUT) {
                feedRepository.deleteWorkout(it)
            }
        }
    }

    /**
     * Report a story or comment from the feed.
     *
     * @param story - The FeedStory to report.
     * @param storyPosition - The position of the story in the feed.
     * @param feedType - The feed type identifier.
     */
    fun reportStory(story: FeedStory, storyPosition: Int, feedType: String) {
        val isCommentStory = story.commentStory != null
        // A comment story takes priority over the main story when both are present.
        val activityStory = story.commentStory ?: story.story
        if (activityStory != null) {
            if (isCommentStory) {
                // Moderation marks are recorded right away, before the request, so they stay even
                // if the report request later fails.
                moderationHelper.addComment(activityStory.id)
            } else {
                moderationHelper.addStory(activityStory.id)
            }
            // Analytics runs inside the task, before the repository call. If tracking throws, the
            // report is not sent and (false, REPORT_STORY) is posted.
            enqueueExceptionTask(FeedNetworkRequestType.REPORT_STORY) {
                activityFeedAnalyticHelper.trackReportStory(
                    activityStory,
                    isCommentStory,
                    story.trackingId,
                    story.feedVariantId,
                    storyPosition,
                    feedType
                )
                feedRepository.reportStory(activityStory)
            }
        }
    }

    /**
     * Delete a story or comment from the feed.
     *
     * @param story - The FeedStory that you want to delete.
     * @param feedType - The feed type identifier.
     */
    fun deleteStory(story: FeedStory, feedType: String) {
        val isCommentStory = story.commentStory != null
        val activityStory = story.commentStory ?: story.story
        if (activityStory != null) {
            // On delete, only comments are passed to moderation. Deleting a main story adds
            // nothing there.
            if (isCommentStory) {
                moderationHelper.addComment(activityStory.id)
            }
            // The deletion is tracked before the request runs, so it is recorded even when the
            // delete fails.
            activityFeedAnalyticHelper.trackDeletedStory(
                activityStory.`object`?.type,
                feedType
            )
            enqueueExceptionTask(FeedNetworkRequestType.DELETE_STORY) {
                feedRepository.deleteStory(activityStory)
            }
        }
    }

    /**
     * Updates the privacy level of an activity story.
     *
     * @param story The `FeedStory` object representing the activity story to update.
     * @param privacyLevel The new privacy level.
     * @return The activity story with the new privacy set locally, or null if the story,
     * the level or its privacy is missing.
     */
    fun updateStoryPrivacy(story: FeedStory, privacyLevel: Privacy.Level?): ActivityStoryImpl? {
        // Any of the three early returns skips local changes, analytics and the network request.
        val activityStory = story.story ?: return null
        if (privacyLevel == null) return null
        val desiredPrivacy = PrivacyHelper.getPrivacy(privacyLevel) ?: return null
        var isWorkoutStory = false

        // The local object is changed so the caller can show the new privacy at once. Only status
        // and workout objects are changed here. Other types still reach the repository unchanged.
        when (activityStory.`object`?.type) {
            ActivityStoryObject.Type.STATUS -> {
                (activityStory.`object` as? ActivityStoryStatusObjectImpl)?.setPrivacy(
                    desiredPrivacy
                )
            }

            ActivityStoryObject.Type.WORKOUT -> {
                // For workout stories, the repository is told to apply the privacy to all stories.
                isWorkoutStory = true
                (activityStory.`object` as? ActivityStoryWorkoutObjectImpl)?.setPrivacy(
                    desiredPrivacy
                )
            }

            else -> {}
        }

        // Inside apply, this is the level's name string, which is sent as the event value.
        privacyLevel.name.apply {
            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.ACTIVITY_FEED,
                "status_post_select_privacy",
                this
            )
        }

        enqueueExceptionTask(FeedNetworkRequestType.PRIVACY_UPDATE) {
            feedRepository.updateStoryPrivacy(
                activityStory = activityStory,
                isPrivacyForAllStories = isWorkoutStory,
                privacy = desiredPrivacy
            )
            // Privacy analytics is sent only after the repository call returns without throwing.
            activityFeedAnalyticHelper.trackPrivacy(activityStory, privacyLevel, isWorkoutStory)
        }
        // The story is returned before the request finishes. The outcome arrives later through
        // feedNetworkStatus.
        return activityStory
    }

    /**
     * Launches a coroutine to execute a network request as a task and posts
     * the outcome to [feedNetworkStatus].
     *
     * @param type - The type of network request
     * @param task - The suspend function to execute as an asynchronous task
     * @return The launched coroutine [Job]
     */
    fun enqueueExceptionTask(
        type: FeedNetworkRequestType,
        task: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        try {
            // coroutineScope waits for the task and any coroutines it starts. Success is posted
            // only after all of them finish, and a failure in a child is rethrown here to reach
            // the catch.
            coroutineScope(task)
            mutableFeedNetworkStatus.postValue(Pair(true, type))
        } catch (exception: Exception) {
            MmfLogger.error(
                FeedDetailViewModel::class.java,
                "Error encountered when attempting ${type.name}",
                exception
            )
            // Example: FEED_LIST failing with NOT_CONNECTED posts (false, NO_INTERNET_CONNECTION).
            // The same error during DELETE_STORY posts (false, DELETE_STORY).
            if (type == FeedNetworkRequestType.FEED_LIST &&
                ((exception as? UaException)?.code == UaException.Code.TRANSIT_ERROR
                    || (exception as? UaException)?.code == UaException.Code.NOT_CONNECTED)
            ) {
                mutableFeedNetworkStatus.postValue(
                    Pair(
                        false,
                        FeedNetworkRequestType.NO_INTERNET_CONNECTION
                    )
                )
            } else {
                // Any other exception, including a UaException with another code, posts failure
                // with the original request type.
                mutableFeedNetworkStatus.postValue(Pair(false, type))
            }
        }
    }
}
