package com.velvadex.android.activity.feed

import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.user.GroupUserManager
import com.ua.zenvenix.moderation.ModerationManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The activity feed's data: story pages, stories and their comments, likes, privacy, reports and
 * deletes from the server through the SDK managers, and the pending workouts not yet uploaded.
 * Every call runs on the io dispatcher; a failed request throws, for the view models'
 * enqueueExceptionTask to report.
 */
@Singleton
class FeedRepository @Inject constructor(
    private val activityStoryManager: ActivityStoryManager,
    private val dispatcherProvider: DispatcherProvider,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val workoutConverter: WorkoutConverter,
    private val activityTypeManager: ActivityTypeManager,
    private val workoutManager: WorkoutManager,
    private val userManager: UserManager,
    private val moderationManager: ModerationManager,
    private val workoutInfoMemoryCache: WorkoutInfoMemoryCache,
    private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    private val friendshipManager: FriendshipManager,
    private val groupUserManager: GroupUserManager,
) {

    suspend fun getActivityStoryList(ref: EntityListRef<ActivityStory>?): EntityList<ActivityStory>? =
        ref?.let { withContext(dispatcherProvider.io()) { activityStoryManager.fetchActivityStoryList(it) } }

    suspend fun fetchActivityStory(ref: EntityRef<ActivityStory>): ActivityStory =
        withContext(dispatcherProvider.io()) { activityStoryManager.fetchActivityStory(ref) }

    /** The comments of a story, oldest first as the server lists them. */
    suspend fun fetchComments(ref: EntityListRef<ActivityStory>?): MutableList<ActivityStory> =
        getActivityStoryList(ref)?.all.orEmpty().toMutableList()

    /** Comments as the signed-in user; the answer is the comment story. */
    suspend fun createComment(text: String, ref: EntityRef<ActivityStory>): ActivityStory =
        withContext(dispatcherProvider.io()) { activityStoryManager.createComment(text, ref, null) }

    suspend fun deleteComment(comment: ActivityStory) = deleteStory(comment)

    suspend fun deleteStory(story: ActivityStory) {
        withContext(dispatcherProvider.io()) { activityStoryManager.deleteStory(story.ref) }
    }

    /** Likes the story as the signed-in user; the answer is the story with its likes as changed. */
    suspend fun likeStory(story: ActivityStory): ActivityStory = withContext(dispatcherProvider.io()) {
        activityStoryManager.createLike(story.ref, null)
        activityStoryManager.fetchActivityStory(story.ref)
    }

    /** Takes back the signed-in user's like; the answer is the story with its likes as changed. */
    suspend fun removeLikeFromStory(story: ActivityStory): ActivityStory = withContext(dispatcherProvider.io()) {
        activityStoryManager.deleteLike(story)
        activityStoryManager.fetchActivityStory(story.ref)
    }

    /** LIKE_CLICKED likes the story, any other action takes the like back. */
    suspend fun updateLike(story: ActivityStoryImpl, action: FeedItemAction): ActivityStoryImpl =
        (if (action == FeedItemAction.LIKE_CLICKED) likeStory(story) else removeLikeFromStory(story)) as ActivityStoryImpl

    /** Flags the story for the moderators. */
    suspend fun reportStory(story: ActivityStory) {
        withContext(dispatcherProvider.io()) { moderationManager.flagEntity(story.ref) }
    }

    /**
     * Sends the story's object with its new privacy. The object of a workout story is the workout
     * (isPrivacyForAllStories): the workout is updated first, so all the stories of that workout
     * follow it; a status story's object is the post itself.
     */
    suspend fun updateStoryPrivacy(activityStory: ActivityStory, isPrivacyForAllStories: Boolean, privacy: Privacy) {
        withContext(dispatcherProvider.io()) {
            if (isPrivacyForAllStories) {
                val workout = workoutManager.fetchWorkout((activityStory.`object` as ActivityStoryWorkoutObject).workoutRef, true)
                workoutManager.updateWorkout(workoutManager.getWorkoutBuilderUpdate(workout, false).setPrivacy(privacy.level).build())
            }
            activityStoryManager.updateStoryPrivacy(activityStory, privacy.level)
        }
    }

    suspend fun deleteWorkout(ref: EntityRef<Workout>) {
        withContext(dispatcherProvider.io()) { workoutManager.deleteWorkout(ref) }
    }

    suspend fun fetchActivityType(ref: ActivityTypeRef): ActivityType? =
        withContext(dispatcherProvider.io()) { activityTypeManager.fetchActivityType(ref) }

    /**
     * Fetches the story's workout with its time series, converts it into a WorkoutInfo for the
     * edit screen and keeps it in the memory cache: the answer carries the cache id and the
     * workout's activity type. Null when the story holds no workout.
     */
    suspend fun generateWorkoutInfoWithRoute(story: FeedStory): FeedStory? = withContext(dispatcherProvider.io()) {
        val workoutRef = (story.story?.`object` as? ActivityStoryWorkoutObject)?.workoutRef
            ?: return@withContext null
        val workout = workoutManager.fetchWorkout(workoutRef, true)
        val info = workoutConverter.fromUaSdkWorkout(workout) ?: return@withContext null
        story.copy(
            workoutInfoId = workoutInfoMemoryCache.put(info),
            activityType = activityTypeManager.fetchActivityType(workout.activityTypeRef as ActivityTypeRef)
        )
    }

    /**
     * The workouts saved on this device and not yet uploaded, as pending stories; records that
     * share a workout are shown once, in the order they were saved.
     */
    suspend fun getPendingWorkouts(): MutableList<FeedStory> = withContext(dispatcherProvider.io()) {
        pendingWorkoutManager.readyPendingWorkouts
            .distinctBy { it.workoutInfo?.localId }
            .map { pending ->
                FeedStory(
                    isPending = true,
                    workout = workoutConverter.toUaSdkWorkout(pending.workoutInfo, pending, null)
                )
            }
            .toMutableList()
    }

    /**
     * Saves a fitness session as a routine of the signed-in user: a new template made from the
     * session's actuals, as fetched from the server.
     */
    suspend fun saveFitnessSession(fitnessSessionId: String) {
        withContext(dispatcherProvider.io()) {
            // The SDK answers null for a session the server does not hold: the save fails, as its callers expect.
            val session = checkNotNull(fitnessSessionServiceSdk.getFitnessSession(fitnessSessionId, UacfCachePolicy.NETWORK_ONLY)) {
                "no fitness session $fitnessSessionId"
            }
            val template = UacfFitnessSessionBuilder()
                .init(session, userManager.currentUserRef.id)
                .generateNewTemplateFromSessionActuals()
            fitnessSessionServiceSdk.saveFitnessSessionTemplate(template)
        }
    }

    /** Sends the user a friend request from the signed-in user, with the message. */
    suspend fun requestFriend(friendRef: EntityRef<User>, requestMessage: String) {
        withContext(dispatcherProvider.io()) { friendshipManager.createNewFriendRequest(friendRef, requestMessage) }
    }

    /** Makes the signed-in user a member of the group (a challenge they were invited to). */
    suspend fun joinUserGroup(groupRef: EntityRef<Group>) {
        withContext(dispatcherProvider.io()) { groupUserManager.joinGroup(groupRef) }
    }
}
