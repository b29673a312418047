/*
 * Backs an activity feed screen. It pages activity stories from the repository, drops stories
 * whose workout is still pending, converts the rest to FeedStory items and posts each page through
 * LiveData. Paging is driven by nextPageRef, which each loaded page replaces and fetchFirstPage
 * clears while cancelling nextPageJob. The loading flag keeps loadNext from starting while a page
 * is already marked in progress. Like and privacy changes are posted as a single replacement story
 * paired with its list position. The pending-workout filter uses whatever ids fetchPendingWorkouts
 * has stored at the moment a page is processed.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.BaseFeedViewModel
import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.list.model.FeedReplacePair
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryList
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseFeedListViewModel constructor(
  feedRepository: FeedRepository,
  analytics: AnalyticsManager,
  dispatcherProvider: DispatcherProvider,
  analyticsHelper: ActivityFeedAnalyticsHelper,
  moderationHelper: ModerationHelper,
  val userManager: UserManager,
  val workoutAttributionHelper: WorkoutAttributionHelper,
) : BaseFeedViewModel(feedRepository, analytics, dispatcherProvider, analyticsHelper, moderationHelper) {

  /**
   * Job of the most recent loadNext task, cancelled by fetchFirstPage when paging is reset.
   */
  var nextPageJob: Job? = null
  /**
   * Reference to the page loadNext will fetch; while it is null, canLoadNext returns false and no
   * page is requested.
   */
  var nextPageRef: EntityListRef<ActivityStory>? = null

  val mutableFeedList = MutableLiveData<FeedList>()
  public val feedList: LiveData<FeedList> = mutableFeedList

  private val mutablePendingWorkoutList = MutableLiveData<FeedList>()
  val pendingWorkoutList: LiveData<FeedList> = mutablePendingWorkoutList

  val mutableLoading = MutableLiveData(false)
  public val loadingFeed: LiveData<Boolean> = mutableLoading

  protected val mutableReplace = MutableLiveData<FeedReplacePair>()
  public val replaceStory: LiveData<FeedReplacePair> = mutableReplace

  private val mutableFitnessSessionStatus = MutableLiveData(false)
  val fitnessSessionStatus: LiveData<Boolean> = mutableFitnessSessionStatus

  /**
   * Workout ids from the latest fetchPendingWorkouts call; updateFeedList leaves out feed stories
   * for these workouts.
   */
  val pendingWorkoutIds = arrayListOf<String>()

  /**
   * Resets paging by cancelling any page in flight, dropping the next-page reference and posting a
   * null list to observers.
   */
  open fun fetchFirstPage() {
    nextPageJob?.cancel()
    nextPageRef = null
    mutableFeedList.postValue(null)
  }

  fun loadNext() {
    // A null result from the repository resets the loading flag here; a non-null page leaves that
    // reset to updateFeedList, which clears it after posting.
    nextPageJob = enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
      if (!canLoadNext()) return@enqueueExceptionTask
      mutableLoading.postValue(true)
      val nextPage = nextPageRef ?: return@enqueueExceptionTask
      val nextList = feedRepository.getActivityStoryList(nextPage)
      nextList?.let { updateFeedList(it) } ?: mutableLoading.postValue(false)
    }
  }

  fun canLoadNext(): Boolean {
    // True only when loading is explicitly false and a next page is known; a null loading value
    // also counts as busy.
    return mutableLoading.value == false && nextPageRef != null
  }

  /**
   * Hook that returns the story unchanged; returning null keeps a story out of the page.
   */
  fun filterFeedStory(feedStory: FeedStory): FeedStory? = feedStory

  suspend fun updateFeedList(entities: EntityList<ActivityStory>) {
    val filteredStories = entities.all.orEmpty()

    // With pending ids ["w1"], a workout story whose workoutRef id is w1 is removed, while stories
    // without a workout object are always kept.
    val pendingWorkouts = if(pendingWorkoutIds.isEmpty()) filteredStories
    else {
      filteredStories.filter { story ->
        val storyObject = story.`object` as? ActivityStoryWorkoutObject
        storyObject == null || pendingWorkoutIds.contains(storyObject.workoutRef.id).not()
      }
    }

    // The casts require entities to be an ActivityStoryList; any other EntityList type throws
    // ClassCastException here.
    val feedList = FeedList(
      feedTrackingId = (entities as ActivityStoryList).trackingId.orEmpty(),
      feedVariantId = (entities as ActivityStoryList).feedVariantId.orEmpty()
    )
    // Conversion runs on the IO dispatcher, and each story must be an ActivityStoryImpl.
    withContext(dispatcherProvider.io()) {
      pendingWorkouts.forEach { story ->
        filterFeedStory(FeedStory(story as ActivityStoryImpl))?.let { feedList.feedStories.add(it) }
      }
    }
    // Storing this page's next reference lets the following loadNext continue from here; a null
    // value ends paging.
    nextPageRef = (entities as ActivityStoryList).nextPage
    mutableFeedList.postValue(feedList)
    mutableLoading.postValue(false)
  }

  fun updateStoryPrivacy(updatedStory: FeedStory, level: Privacy.Level, position: Int) {
    // A replacement is posted only when the base overload returns a non-null story.
    updateStoryPrivacy(updatedStory, level)?.let { updated ->
      mutableReplace.postValue(FeedReplacePair(updated, position))
    }
  }

  fun updateLike(entity: ActivityStoryImpl, like: FeedItemAction, position: Int) {
    enqueueExceptionTask(FeedNetworkRequestType.LIKE_DISLIKE_POST) {
      val updatedStory = feedRepository.updateLike(entity, like)
      mutableReplace.postValue(FeedReplacePair(updatedStory, position))
    }
  }

  fun requestFriend(friendRef: EntityRef<User>, requestMessage: String) {
    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED,
        "view_story",
        friendRef.id
    )
    enqueueExceptionTask(FeedNetworkRequestType.REQUEST_FRIEND) {
      feedRepository.requestFriend(friendRef, requestMessage)
      // After a successful friend request, paging restarts from the beginning.
      fetchFirstPage()
    }
  }

  fun buildWorkoutDetailsArgs(story: FeedStory, showComment: Boolean, position: Int, attachmentsPreloaded: Boolean): Bundle? {
    // Pending stories open by workout reference key alone; without a key the result is null.
    val entity = if (story.isPending) {
      story.workout?.referenceKey?.let {
        WorkoutDetailsBundleBuilder().setReferenceKey(it)
      }
    }
    else {
      // A non-pending story whose object is not a workout yields no arguments.
      val workoutStory = story.story?.`object` as? ActivityStoryWorkoutObject ?: return null
      WorkoutDetailsBundleBuilder().setWorkoutRef(workoutStory.workoutRef)
          .setFeedPosition(position)
          .setShowCreateComment(showComment)
          .setFocusOnComments(attachmentsPreloaded.or(showComment))
          .setShouldUseUaProductColor(workoutAttributionHelper.shouldUseUAProductColor(workoutStory.workoutAttributionRefList))
          .setHasPhotoAttachment(story.story?.attachmentCount?:0 > 0)
          .setIsCurrentUser(story.story?.actor?.id == userManager.currentUserRef.id)
          .setFitnessSessionId(workoutStory.fitnessSession?.id)
          .setFitnessTemplateId(workoutStory.fitnessSession?.templateId)
    }

    return entity?.build()
  }

  fun joinGroup(story: FeedStory?) {
    val groupObject = story?.story?.`object` as? ActivityStoryGroupObject
    // A null story or a non-group story does nothing.
    groupObject?.let {
      enqueueExceptionTask(FeedNetworkRequestType.JOIN_GROUP) {
        feedRepository.joinUserGroup(groupObject.ref)
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "challenge_invite_join", groupObject.dataField.type)
      }
    }
  }

  fun saveFitnessSession(fitnessSessionId: String) {
    enqueueExceptionTask(FeedNetworkRequestType.SAVE_FITNESS_SESSION) {
      feedRepository.saveFitnessSession(fitnessSessionId)
      // The status stays true until clearFitnessSessionStatus posts false.
      mutableFitnessSessionStatus.postValue(true)
    }
  }

  fun clearFitnessSessionStatus() {
    mutableFitnessSessionStatus.postValue(false)
  }

  fun fetchPendingWorkouts() {
    viewModelScope.launch {
      // Ids are cleared before the fetch, so pages processed while it runs are not filtered for
      // pending workouts.
      pendingWorkoutIds.clear()
      val workouts = feedRepository.getPendingWorkouts()
      val pendingList = FeedList(workouts)
      // Only pending items that have a workout ref id are recorded for filtering.
      pendingWorkoutIds.addAll(pendingList.feedStories.mapNotNull { it.workout?.ref?.id })
      mutablePendingWorkoutList.postValue(pendingList)
    }
  }
}
