package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.config.AppFlavorProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryList
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryToutObject
import com.ua.zenvenix.activitystory.ActivityStoryUserObject
import com.ua.zenvenix.activitystory.actor.ActivityStoryGroupActorImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryToutObjectImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryUserObjectImpl
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.datapoint.DataFieldImpl
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem
import com.ua.zenvenix.group.objective.CriteriaImpl
import com.ua.zenvenix.internal.LinkEntityRef
import com.ua.zenvenix.user.UserManagerImpl
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ChallengeDataFields
import unnamed.FeedStoryItem
import unnamed.FeedTab
import unnamed.FeedStorySource
import unnamed.NetworkException
import unnamed.StoryListActor
import unnamed.StoryListType
import unnamed.StoryPage
import unnamed.TransportError
import unnamed.TransportException
import unnamed.UserManager
import unnamed.DispatcherProvider

/**
 * The production [FeedStorySource]: loads activity-story pages through [FeedRepository]
 * and hydrates each story with the supplementary data its object type needs.
 *
 * Failures are wrapped in a [TransportException] carrying a [TransportError] mapped
 * from the original throwable, which is kept as the cause.
 */
@Singleton
class FeedStorySourceImpl @Inject constructor(
    private val feedRepository: FeedRepository,
    private val userManager: UserManager,
    private val appFlavorProvider: AppFlavorProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: FeedStoryMapper,
) : FeedStorySource {

    /**
     * Hydrate an [EntityList] of SDK [ActivityStory]s into a domain [StoryPage],
     * carrying the list's next-page ref and its tracking / feed-variant ids. The
     * per-story hydration runs on the IO dispatcher.
     */
    private suspend fun hydrate(list: EntityList<ActivityStory>): StoryPage {
        // Only an ActivityStoryList carries tracking and feed-variant ids; any other list yields
        // empty strings for both.
        val storyList = list as? ActivityStoryList
        val trackingId = storyList?.getTrackingId().orEmpty()
        val feedVariantId = storyList?.getFeedVariantId().orEmpty()

        // Hydration calls the repository once per story, so it is moved off the caller's
        // dispatcher onto IO.
        val stories = withContext(
            dispatcherProvider.io,
            FeedStorySourceImplHydrateStoriesTask(list, this, trackingId, feedVariantId),
        )

        // The next-page ref comes from the raw list, so paging is unaffected by how stories were
        // hydrated.
        return StoryPage(stories, list.getNextPageRef(), trackingId, feedVariantId)
    }

    /**
     * Resolve the activity type named by a `GROUP_LEADERBOARD` story's group criteria
     * via [FeedRepository.fetchActivityType].
     */
    private suspend fun hydrateGroupLeaderboard(it: ActivityStoryImpl): FeedStoryItem {
        val group = it.getActor() as? ActivityStoryGroupActor
        val criteriaItem = group
            ?.let { g -> (g as ActivityStoryGroupActorImpl).getCriteria() }
            ?.let { c -> (c as CriteriaImpl).getItem("activity_type_id") }
        // A criterion item of any other type counts as absent, so the story stays plain.
        val activityTypeItem = criteriaItem as? ActivityTypeCriteriaItem
        val fieldId = group
            ?.let { g -> (g as ActivityStoryGroupActorImpl).getDataField() }
            ?.let { f -> (f as DataFieldImpl).getId() }
        // Steps-sum leaderboards and groups without an activity-type criterion keep
        // the plain story.
        return if (fieldId == ChallengeDataFields.FIELD_STEPS_SUM.id || activityTypeItem == null) {
            FeedStoryItem(story = it)
        } else {
            // The ref builder takes the activity-type id as a string.
            val ref = ActivityTypeRef.Builder().apply { setActivityTypeId(activityTypeItem.getValue().toString()) }.build()
            // Only this branch hits the repository; plain rows cost no extra request.
            val activityType = feedRepository.fetchActivityType(ref)
            FeedStoryItem(story = it, activityType = activityType)
        }
    }

    /**
     * Hydrate a single SDK story by its object type:
     *  - `WORKOUT` → [FeedRepository.loadAdditionalWorkoutInfo], mapped by [FeedStoryMapper].
     *  - `TOUT` whose sub-type is `FIND_FRIENDS` → the recommended friends.
     *  - `USER` → the user's profile photo url.
     *  - `GROUP_LEADERBOARD` → [hydrateGroupLeaderboard].
     *  - everything else → a plain row.
     * The result carries [trackingId] and [feedVariantId].
     */
    internal suspend fun hydrateOne(
        story: ActivityStory,
        trackingId: String?,
        feedVariantId: String?,
    ): FeedStoryItem {
        // A story that is not an ActivityStoryImpl cannot be inspected, so it becomes an item with
        // no story, keeping only the ids.
        val storyImpl = story as? ActivityStoryImpl
            ?: return FeedStoryItem(trackingId = trackingId, feedVariantId = feedVariantId)
        val hydrated: FeedStoryItem = when (storyImpl.getObject()?.getType()) {
            ActivityStoryObject.Type.WORKOUT ->
                mapper.toDomain(feedRepository.loadAdditionalWorkoutInfo(storyImpl))
            // The guard runs only for TOUT stories; a TOUT of any other sub-type falls through to
            // the plain-row branch below.
            ActivityStoryObject.Type.TOUT if isFindFriends(storyImpl) -> {
                val friends = feedRepository.fetchRecommendedFriends()
                // A null friends response leaves friends null on the item instead of failing the
                // story.
                FeedStoryItem(story = storyImpl, friends = friends?.all)
            }
            ActivityStoryObject.Type.USER -> {
                // The user id is read from the object's "self" link; without a link or a user
                // object it is null and still passed to the photo fetch.
                val userId = (storyImpl.getObject() as? ActivityStoryUserObject)?.let { userObject ->
                    (userObject as ActivityStoryUserObjectImpl).getLink("self")
                        ?.let { link -> LinkEntityRef<Nothing>(link.getId(), link.getHref()) }
                        ?.getId()
                }
                val photo = feedRepository.fetchUserProfilePhoto(userId)
                // No photo leaves the image url null.
                val userImageUrl = photo?.let { p -> (p as UserProfilePhotoImpl).getUrl() }
                FeedStoryItem(story = storyImpl, userImageUrl = userImageUrl)
            }
            ActivityStoryObject.Type.GROUP_LEADERBOARD ->
                hydrateGroupLeaderboard(storyImpl)
            else -> FeedStoryItem(story = storyImpl)
        }
        // Tracking and feed-variant ids are stamped last so every branch, including the mapper's
        // workout result, carries the page's ids.
        return hydrated.copy(trackingId = trackingId, feedVariantId = feedVariantId)
    }

    private fun isFindFriends(story: ActivityStoryImpl): Boolean {
        val tout = story.getObject() as? ActivityStoryToutObject
        return tout?.let { t -> (t as ActivityStoryToutObjectImpl).getSubtype() } ==
            ActivityStoryToutObject.Subtype.FIND_FRIENDS
    }

    /**
     * Build the tab-scoped [EntityListRef<ActivityStory>] for a first/refresh page.
     */
    private fun listRefFor(tab: FeedTab): EntityListRef<ActivityStory>? =
        ActivityStoryListRef.Builder(0).apply {
            when (tab) {
                FeedTab.EXPLORE -> {
                    setType(StoryListType.EXPLORE)
                    // The explore list is addressed by the fixed id "1" together with the
                    // community-feed flavor.
                    setId("1")
                    setFlavor(appFlavorProvider.getCommunityFeedFlavor())
                }
                FeedTab.PERSONAL -> {
                    // Scope by the current user.
                    setType(StoryListType.USER)
                    // Personal and friends tabs both scope by the current user's id; only the
                    // USER_ME actor sets friends apart.
                    setId((userManager as UserManagerImpl).getCurrentUser().getId())
                }
                FeedTab.FRIENDS -> {
                    // Scope by the current user with the USER_ME actor.
                    setType(StoryListType.USER)
                    setId((userManager as UserManagerImpl).getCurrentUser().getId())
                    setActor(StoryListActor.USER_ME)
                }
            }
        }.build()

    /**
     * Fetch one page for [ref]; on success hydrate it via [hydrate]; on failure wrap
     * the throwable in a [TransportException] carrying the [TransportError] mapped
     * from it, with the original kept as the cause. [CancellationException] is
     * rethrown untouched.
     */
    private suspend fun loadList(ref: EntityListRef<ActivityStory>?): Result<StoryPage> =
        try {
            val list = feedRepository.getActivityStoryList(ref)
            // A null list is treated as an empty last page: no stories, no next ref and empty ids,
            // rather than a failure.
            Result.success(if (list != null) hydrate(list) else StoryPage(emptyList(), null, "", ""))
        } catch (ce: CancellationException) {
            // Propagate — do NOT rewrap as a transport error.
            throw ce
        } catch (t: Throwable) {
            // The original throwable is kept as the cause so callers can still inspect it beyond
            // the coarse error code.
            Result.failure(
                TransportException(transportErrorOf(t), t),
            )
        }

    /**
     * Map a [NetworkException]'s code to a [TransportError]; any other throwable
     * maps to [TransportError.OTHER].
     */
    private fun transportErrorOf(t: Throwable): TransportError =
        when ((t as? NetworkException)?.getCode()) {
            NetworkException.Code.NOT_CONNECTED -> TransportError.NOT_CONNECTED
            NetworkException.Code.TRANSIT_ERROR -> TransportError.TRANSIT_ERROR
            else -> TransportError.OTHER
        }

    /**
     * First pages always start from a freshly built tab ref; later pages reuse the ref the
     * previous page returned.
     */
    override suspend fun loadFirstPage(tab: FeedTab): Result<StoryPage> = loadList(listRefFor(tab))

    override suspend fun loadNextPage(nextPageRef: EntityListRef<ActivityStory>): Result<StoryPage> =
        loadList(nextPageRef)

    override suspend fun loadPendingWorkouts(): Result<List<FeedStoryItem>> {
        return try {
            val pending = feedRepository.getPendingWorkouts()
            Result.success(mapper.toDomain(pending))
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            // Unlike page loads, pending-workout failures are returned unwrapped, without a
            // TransportError.
            Result.failure(t)
        }
    }
}
