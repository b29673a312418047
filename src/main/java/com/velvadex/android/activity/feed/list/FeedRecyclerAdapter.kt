/*
 * Turns pages of activity stories into typed feed rows for a RecyclerView and keeps them in step
 * with moderation. addAll filters each FeedList through filterAndConvertStories, which drops
 * moderated, unsupported and listed stories, keeps at most one find-friends tout per page, inserts
 * an ad row between stories and builds each row with getFeedItemForStory. The item list, its
 * mirrored size and the loading flag together decide the row count and the view types. The remove
 * and replace methods change rows in place, renumber positions and notify the RecyclerView.
 * Workout view holders are kept so their map cards can be released on detach or on low memory.
 */
package com.velvadex.android.activity.feed.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.AdItem
import com.velvadex.android.activity.feed.list.item.FeedItem
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.item.FeedItemListener
import com.velvadex.android.activity.feed.list.item.FindFriendsCtaItem
import com.velvadex.android.activity.feed.list.item.FriendshipItem
import com.velvadex.android.activity.feed.list.item.GroupItem
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem
import com.velvadex.android.activity.feed.list.item.StatusPostItem
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem
import com.velvadex.android.activity.feed.list.item.viewholder.EmptyItemViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.LoadingItemViewHolder
import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryToutObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

class FeedRecyclerAdapter @Inject constructor() :
    ViewTrackingRecyclerAdapter<FeedItemViewHolder>() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var adItemProvider: Provider<AdItem>

    @Inject
    lateinit var workoutItemProvider: Provider<WorkoutFeedItem>

    @Inject
    lateinit var friendshipItemProvider: Provider<FriendshipItem>

    @Inject
    lateinit var suggestedFriendsItemProvider: Provider<SuggestedFriendsItem>

    @Inject
    lateinit var statusPostItemProvider: Provider<StatusPostItem>

    @Inject
    lateinit var groupItemProvider: Provider<GroupItem>

    @Inject
    lateinit var groupLeaderboardItemProvider: Provider<GroupLeaderboardItem>

    @Inject
    lateinit var findFriendsCtaItemProvider: Provider<FindFriendsCtaItem>

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var moderationHelper: ModerationHelper

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    /**
     * Passed with !! to every item built by getFeedItemForStory, so it must be set before addAll
     * or replace build any item.
     */
    var feedItemListener: FeedItemListener? = null

    /**
     * Only the story and ad rows; the loading row is not stored here and exists only through the
     * loading flag.
     */
    private val feedItems = ArrayList<FeedItem>()

    /**
     * Copied onto each item as it is built, so it has to be set before addAll for those items to
     * carry it.
     */
    private var feedType: String? = null

    // Stores view holders of workouts which display map cards.
    // Used to clean up map cards when RecyclerView Adapter is detached from the RecyclerView, or
    // when OS sends low memory warning.
    private val workoutHolders = mutableSetOf<WorkoutFeedItem.ViewHolder>()

    /**
     * Mirrors feedItems.size and is reassigned after every change to the list; getItemCount and
     * the loading-row position read it.
     */
    private var size = 0

    /**
     * Counts story rows added since the last ad; it carries over between addAll calls and only
     * clear resets it.
     */
    private var adCounter = 0

    /**
     * Taken from the most recent FeedList and handed to each item built afterwards; items built
     * earlier keep the values they were given.
     */
    private var trackingId = ""

    private var feedVariantId = ""

    var loading: Boolean = false
        set(value) {
            // For example, with 10 items, turning loading on gives itemCount 11 and notifies an
            // insert at 10; turning it off gives itemCount 10 and notifies a removal at 10.
            field = value
            // The loading row sits at position size, after the feed items. The notification is
            // skipped when the list has at most one row.
            if (itemCount > 1) {
                if (value) notifyItemInserted(size) else notifyItemRemoved(size)
            }
        }

    fun setFeedType(feedType: String) {
        this.feedType = feedType
    }

    /**
     * Builds the rows for one page in feed order and advances adCounter for each story row added,
     * so ads are spaced across pages.
     */
    private fun filterAndConvertStories(feedList: FeedList, appearingStories: List<ActivityStory>?): List<FeedItem> {
        val supportedStoryList = arrayListOf(
            ActivityStoryObject.Type.WORKOUT,
            ActivityStoryObject.Type.USER,
            ActivityStoryObject.Type.TOUT,
            ActivityStoryObject.Type.STATUS,
            ActivityStoryObject.Type.GROUP,
            ActivityStoryObject.Type.GROUP_LEADERBOARD
        )

        val filteredStories = ArrayList<FeedItem>()

        var findFriendsAdded = false
        if (feedList.feedStories.isNotEmpty()) {
            for (story in feedList.feedStories) {
                val activityStory: ActivityStory? = story.story
                val type = activityStory?.getObject()?.type
                // A story is kept only if it is not moderated, has an object type and that type is
                // in the supported list.
                if (!moderationHelper.containsStory(activityStory?.id) && activityStory != null && type != null && supportedStoryList.contains(type)) {
                    // The ad goes in before the story that finds the counter at 5: stories 1 to 5
                    // add five rows, and the sixth story gets an ad row ahead of it. This runs
                    // before the tout check, so an ad can appear even when the tout is then
                    // dropped.
                    if (adCounter == AD_PLACEMENT_COUNTER_MAX && googleAdsManager.shouldShowFeedGoogleAd()) {
                        adItemProvider.get().also { filteredStories.add(it) }
                            .apply {
                                feedItemListener = this@FeedRecyclerAdapter.feedItemListener
                                // The ad starts loading as soon as it is queued, before it is
                                // bound to a view.
                                prefetchAd()
                            }
                        adCounter = 0
                    }

                    // Touts never reach the appearing-stories check: only the first find-friends
                    // tout of the page becomes a row, and every other tout is dropped.
                    if (type == ActivityStoryObject.Type.TOUT) {
                        val toutObject = activityStory.getObject() as ActivityStoryToutObject

                        if (!findFriendsAdded && toutObject.subtype == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                            val item = getFeedItemForStory(story)
                            if (item != null) {
                                filteredStories.add(item)
                                adCounter++
                            }
                            // Set even when no item was built, so a later find-friends tout in the
                            // same page is still skipped.
                            findFriendsAdded = true
                        }

                        continue
                    }

                    // Any story whose id matches an entry in appearingStories is left out; with a
                    // null list every story passes.
                    var storyAppeared = true

                    appearingStories?.run {
                        for (appearingStory in appearingStories) {
                            if (appearingStory.id == activityStory.id) {
                                storyAppeared = false
                            }
                        }
                    }

                    if (storyAppeared) {
                        val item = getFeedItemForStory(story)
                        if (item != null) {
                            filteredStories.add(item)
                            adCounter++
                        }
                    }
                }
            }
        }

        return filteredStories
    }

    /**
     * Removes only the first row whose story id matches and reports whether one was found.
     */
    private fun removeFeedItem (id: String): Boolean {
        var removedItem = false
        var indexToRemove = 0

        for ((index, item) in this.feedItems.withIndex()) {
            if (item.story?.id?.equals(id) == true) {
                removedItem = true
                indexToRemove = index

                break
            }
        }

        if (removedItem) {
            this.removeStoryAtPosition(indexToRemove)
        }

        return removedItem
    }


    /**
     * Looks through each row's comments summary for a comment with the given id, drops it from
     * that summary and then rebuilds the row through replace so the bound view picks up the
     * changed story.
     */
    private fun removeFeedItemComment (id: String): Boolean {
        var removedItem = false
        var indexToReplace = 0
        var itemToRemove: ActivityStory? = null

        for ((index, item) in this.feedItems.withIndex()) {
            itemToRemove = item.story
            val cs = itemToRemove?.commentsSummary
            val items: List<ActivityStory>? = cs?.items

            // if the removed comment is found, replace the existing streamed comment_story and comments_summary
            if (items != null) {
                val comment = items.find { it.id == id }

                if (comment != null) {
                    cs?.removeStory(comment)
                    removedItem = true
                }
            }

            // Stops at the first row holding the comment, so itemToRemove still points at that
            // row's story.
            if (removedItem) {
                indexToReplace = index
                break
            }
        }

        if (removedItem && itemToRemove != null) {
            this.replace(itemToRemove, indexToReplace)
        }

        return removedItem
    }

    /**
     * Moderated stories are dropped here; items without a story, such as ads, are always added.
     * Neither add overload notifies the RecyclerView, so callers must.
     */
    fun add(item: FeedItem) {
        if (item.story != null) {
            if (moderationHelper.containsStory(item.story?.id)) {
                return
            }
        }
        feedItems.add(item)
        size = feedItems.size
    }

    fun add(item: FeedItem, index: Int) {
        if (!moderationHelper.containsStory(item.story?.id)) {
            feedItems.add(index, item)
            size = feedItems.size
        }
    }

    @JvmOverloads
    fun addAll(
        feedList: FeedList,
        appearingStories: List<ActivityStory>? = null
    ) {
        trackingId = feedList.feedTrackingId
        feedVariantId = feedList.feedVariantId

        // For example, with 10 rows, no loading row and 4 new rows, itemCount becomes 14 and the
        // range insert starts at 10 with count 4.
        val oldSize = feedItems.size
        val filteredItems = filterAndConvertStories(feedList, appearingStories)
        feedItems.addAll(filteredItems)
        size = feedItems.size

        if (feedItems.isEmpty()) {
            // Fires only when the whole list, not just this page, has no rows.
            feedItemListener?.onFeedAction(FeedItemAction.FEED_EMPTY)
        }

        if (loading && oldSize > 0) {
            // While loading, position oldSize was the loading row and now holds the first new row.
            notifyItemChanged(oldSize)
        }

        notifyItemRangeInserted(itemCount - filteredItems.size, filteredItems.size)
    }

    fun clear() {
        // Setting loading first lets the setter notify the removal of the loading row before the
        // list is emptied.
        loading = false
        feedItems.clear()
        size = 0
        adCounter = 0
        notifyDataSetChanged()
    }

    /**
     * Picks a new item from the provider for the story type and initialises it with the current
     * listener, tracking id, variant id and feed type. Touts other than find-friends and unknown
     * types give null, which is logged.
     */
    fun getFeedItemForStory(feedStory: FeedStory): FeedItem? {
        val activityStory: ActivityStory? = feedStory.story
        val type = activityStory?.getObject()?.type
        var feedItem : FeedItem? = null
        when (type) {
            ActivityStoryObject.Type.WORKOUT -> feedItem = workoutItemProvider.get()
            ActivityStoryObject.Type.USER -> feedItem = friendshipItemProvider.get()
            ActivityStoryObject.Type.STATUS -> feedItem = statusPostItemProvider.get()
            ActivityStoryObject.Type.TOUT -> {
                val toutObject =
                    (activityStory?.getObject() as ActivityStoryToutObject)

                if (toutObject.subtype === ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                    val suggestedFriends = feedStory.suggestedFriends
                    // A find-friends tout shows the suggested-friends row when the story has at
                    // least one suggestion, and the call-to-action row otherwise.
                    feedItem = if (suggestedFriends != null && !suggestedFriends.isEmpty()) {
                        suggestedFriendsItemProvider.get()
                    } else {
                        findFriendsCtaItemProvider.get()
                    }
                }
            }
            ActivityStoryObject.Type.GROUP -> feedItem = groupItemProvider.get()
            ActivityStoryObject.Type.GROUP_LEADERBOARD -> feedItem = groupLeaderboardItemProvider.get()
            else -> {
                MmfLogger.debug(FeedRecyclerAdapter::class.java, " Exhausted When statement ${type.toString()}")
            }
        }

        if(feedItem != null) {
            feedItem.init(feedStory, false, feedItemListener!!, trackingId, feedVariantId)
            feedItem.feedType = feedType
        } else {
            MmfLogger.error(FeedRecyclerAdapter::class.java, "Null feed item for story: $activityStory type: $type")
        }
        return feedItem
    }

    /**
     * Returns null for the loading row position, which lies past the stored items.
     */
    override fun getItem(position: Int): FeedItem? {
        if (position < feedItems.size) {
            return feedItems[position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return if (loading) { size + 1 } else { size }
    }

    /**
     * The returned numbers match the branches of onCreateViewHolder; an item that cannot be found
     * gives 0, which gets the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        if (loading && position == size) {
            // view type of the loading row
            return 5
        }

        val item = getItem(position)
        return item?.getViewType() ?: 0
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        val feedItem = getItem(position)
        if (feedItem != null) {
            // The stored position is later used by replace to notify the row that changed.
            feedItem.position = position
            holder.setFeedItem(feedItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        val holder: FeedItemViewHolder = when (viewType) {
            1 -> WorkoutFeedItem.ViewHolder(parent)
            2 -> FriendshipItem.ViewHolder(
                parent,
                false,
                premiumManager.userManager.currentUser?.id ?: ""
            )
            3 -> SuggestedFriendsItem.ViewHolder(parent)
            4 -> AdItem.ViewHolder(parent)
            5 -> LoadingItemViewHolder(parent)
            6 -> StatusPostItem.ViewHolder(parent, false)
            7 -> GroupItem.ViewHolder(parent)
            8 -> GroupLeaderboardItem.ViewHolder(parent)
            9 -> FindFriendsCtaItem.ViewHolder(parent)
            else -> EmptyItemViewHolder(parent)
        }

        holder.imageLoader = imageLoader
        holder.setModerationHelper(moderationHelper)

        // Every workout holder created is remembered until the adapter is detached, so the set
        // grows with each one the RecyclerView creates.
        if (holder is WorkoutFeedItem.ViewHolder) {
            workoutHolders.add(holder)
        }

        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Map cards are destroyed and the set emptied, so holders kept from this attachment are
        // not tracked afterwards.
        workoutHolders.forEach { it.destroyMapCard() }
        workoutHolders.clear()
    }

    fun onLowMemory() {
        workoutHolders.forEach {
            it.mapCardLowMemory()
        }
    }

    override fun onViewRecycled(holder: FeedItemViewHolder) {
        super.onViewRecycled(holder)
        // Tells the item that its row has left the screen whenever the RecyclerView recycles the
        // holder.
        holder.onScreenExit()
    }

    /**
     * A comment story on the FeedStory takes precedence over the main story; comments are removed
     * from their parent row's summary, other stories remove their whole row.
     */
    fun removeReportedContent(feedStory: FeedStory) {
        val reportedContent: ActivityStory? = feedStory.commentStory ?: feedStory.story
        if (reportedContent != null) {
            val id = reportedContent.id
            val wasRemoved = if (id != null) {
                val type = reportedContent.getObject()?.type
                if (type == ActivityStoryObject.Type.COMMENT) {
                    this.removeFeedItemComment(id)
                } else {
                    this.removeFeedItem(id)
                }
            } else {
                false
            }

            if (!wasRemoved) {
                MmfLogger.error(
                    FeedRecyclerAdapter::class.java,
                    "Failed to remove activity story from the feed. Story: $reportedContent"
                )
            }
        }
    }

    /**
     * Positions after the removed row move down by one, so their stored positions are renumbered
     * to match their new indices. The removal is notified even when the position was out of range.
     */
    fun removeStoryAtPosition(position: Int) {
        if (position in 0 until feedItems.size) {
            feedItems.removeAt(position)
            size = feedItems.size
        }

        for (index in position until feedItems.size) {
            val item = feedItems[index]
            item.position = index
        }
        notifyItemRemoved(position)
    }

    /**
     * The row at index gets a new item built from its existing FeedStory carrying the new story; a
     * story that is not an ActivityStoryImpl is stored as null.
     */
    fun replace(story: ActivityStory, index: Int) {
        if (index in 0 until feedItems.size) {
            val feedStory = feedItems[index].feedStory

            if (feedStory != null) {
                feedStory.story = story as? ActivityStoryImpl
                val newFeedItem: FeedItem? =  getFeedItemForStory(feedStory)
                if (newFeedItem != null) {
                    feedItems[index] = newFeedItem
                    notifyItemChanged(index)
                } else {
                    MmfLogger.error(
                        FeedRecyclerAdapter::class.java,
                        "Unable to replace feed item. No feed item found to match story: $story"
                    )
                }
            }
        }
    }

    /**
     * Rebuilds every row whose story id matches, not only the first, and notifies each at the
     * position stored on the old item by onBindViewHolder or removeStoryAtPosition.
     */
    fun replace(story: ActivityStoryImpl) {
        for((index, item) in feedItems.withIndex()) {
            if(item.story?.id == story.id) {
                val feedStory = item.feedStory

                if (feedStory != null) {
                    feedStory.story = story
                    val newFeedItem: FeedItem? = getFeedItemForStory(feedStory)
                    if (newFeedItem != null) {
                        feedItems[index] = newFeedItem
                        notifyItemChanged(item.position!!)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Number of story rows between ads in filterAndConvertStories.
         */
        const val AD_PLACEMENT_COUNTER_MAX = 5
    }
}
