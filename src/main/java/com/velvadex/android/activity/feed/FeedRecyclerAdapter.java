package com.velvadex.android.activity.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryReplySummary;
import com.ua.zenvenix.activitystory.ActivityStoryToutObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Adapter to back data in feed. Performs remote fetching, storage of data, etc.
 * Supports feed items of any {@code com.ua.zenvenix.activitystory.ActivityStoryType}
 * See {@link FeedItemViewHolder#setFeedItem(FeedItem)} for supported types.
 * <p/>
 * <p/>
 * NOTES:
 * Remote fetching occurs when {@link #loadNext()} called. Only one remote fetch can be executed
 * at a time. Fetched data is appended to the adapter.
 * Always call {@link #canLoadNext()} before calling {@link #loadNext()} to get expected results.
 */
@SuppressWarnings("Convert2streamapi")
public class FeedRecyclerAdapter extends ViewTrackingRecyclerAdapter<FeedItemViewHolder> implements FetchCallback<EntityList<ActivityStory>> {

    @Inject @ForApplication ActivityStoryManager activityStoryManager;
    @Inject Provider<WorkoutFeedItem> workoutItemProvider;
    @Inject Provider<FriendshipItem> friendshipItemProvider;
    @Inject Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;
    @Inject Provider<StatusPostItem> statusPostItemProvider;
    @Inject Provider<ProductCarouselItem> productCarouselItemProvider;
    @Inject Provider<GroupItem> groupItemProvider;
    @Inject Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;
    @Inject Provider<CommunityHeaderItem> communityHeaderItemProvider;
    @Inject PremiumManager premiumManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @ForApplication @Inject ImageCache imageCache;

    @Inject AppConfig appConfig;
    @Inject ModerationHelper moderationHelper;
    @ForApplication @Inject BaseApplication context;
    @Inject RolloutManager rolloutManager;

    private int size;
    private String trackingId;
    private String feedVariantId;
    private String feedType;
    private boolean loading;
    private EntityListRef<ActivityStory> nextPageRef;
    private FeedItem.FeedItemListener feedItemListener;
    private ArrayList<FeedItem> filteredItems = new ArrayList<>();


    @Inject
    public FeedRecyclerAdapter(){

    }

    /**
     * Sets callback for events triggered through an individual {@link FeedItem}
     * instances and applies to all instances of {@link FeedItem} in this adapter.
     *
     * @param feedItemListener listener
     */
    public void setFeedItemListener(FeedItem.FeedItemListener feedItemListener) {
        this.feedItemListener = feedItemListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @FeedItem.ViewType int getItemViewType(int position) {
        // Loading item type.
        if (loading && position == size) {
            return 5;
        }

        // Type of the stories item. null item has default type of 0.
        FeedItem item = getItem(position);
        // Positions past filteredItems have no item, and type 0 falls to the default
        // EmptyItemViewHolder.
        return item != null ? item.getViewType() : 0;
    }

    /**
     * Adds items in the list to this adapter.
     *
     * @param stories list of items to add
     */
    public void addAll(EntityList<ActivityStory> stories) {
        addAll(stories, null);
    }

    public void addAll(EntityList<ActivityStory> stories, List<ActivityStory> existingStories) {
        if (stories != null) {

            // Replace the paging cursor with this page's next reference; a null here ends paging,
            // so canLoadNext() turns false.
            nextPageRef = stories.getNextPage();
            List<FeedItem> filtered =  filterAndConvertStories(stories, existingStories);
            filteredItems.addAll(filtered);
            size = filteredItems.size();

            // If there is no next page, just empty, signal empty
            // otherwise a loading spinner will be displayed
            if (nextPageRef == null && filteredItems.isEmpty()) {
                feedItemListener.onFeedEmpty();
            }
        }

    }

    /**
     * Add a single feed item to the end of the adapter.
     * @param feedItem the item to be added
     */
    public void add(@NonNull FeedItem feedItem) {
        // Stories the moderation helper already holds are never re-added. Items without a story,
        // such as headers, always are.
        if (feedItem.getStory() == null || !moderationHelper.containsStory(feedItem.getStory().getId())) {
            filteredItems.add(feedItem);
            size = filteredItems.size();
        }
    }

    public void add(@NonNull FeedItem feedItem, int position) {
        if (feedItem.getStory() == null || !moderationHelper.containsStory(feedItem.getStory().getId())) {
            filteredItems.add(position, feedItem);
            size = filteredItems.size();
        }
    }

    public void add(@NonNull ActivityStory story, int position) {
        FeedItem item = getFeedItemForStory(story);

        if (item != null) {
            filteredItems.add(position, item);
            size = filteredItems.size();

            // Unlike the FeedItem overloads, this one refreshes the view itself.
            notifyDataSetChanged();
        }

    }

    public void removeStoryAtPosition(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < filteredItems.size()) {
            filteredItems.remove(position);
            size = filteredItems.size();
        }
    }

    /**
     * Adds the community header at the top of the feed.
     */
    public void addCommunityFeedHeader() {
        CommunityHeaderItem headerItem = communityHeaderItemProvider.get();
        // The header is inserted at index 0, which shifts every existing item's position by one.
        filteredItems.add(0, headerItem);
        size = filteredItems.size();
    }

    public void setTrackingId(String id) {
        trackingId = id;
    }

    public void setFeedVariantId(String variantId) {
        feedVariantId = variantId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    private List<FeedItem> filterAndConvertStories(EntityList<ActivityStory> stories, List<ActivityStory> existingItems) {
        List<ActivityStoryObject.Type> filterTypes = new ArrayList<>();
        filterTypes.add(ActivityStoryObject.Type.WORKOUT);
        filterTypes.add(ActivityStoryObject.Type.USER);
        filterTypes.add(ActivityStoryObject.Type.TOUT);
        filterTypes.add(ActivityStoryObject.Type.STATUS);
        filterTypes.add(ActivityStoryObject.Type.GROUP);
        filterTypes.add(ActivityStoryObject.Type.GROUP_LEADERBOARD);
        // Ad stories pass the type filter only while ads are shown. Otherwise they are dropped
        // like any unlisted type.
        if (premiumManager.showAds()) {
            filterTypes.add(ActivityStoryObject.Type.AD);
        }

        List<FeedItem> feedItemList = new ArrayList<>();
        // Product carousel touts appear only for the RUN app type when neither the plus app nor
        // premium features are active.
        boolean showProducts = appConfig.getAppType() == AppConfig.AppType.RUN && !appConfig.isPlusApp() && !premiumManager.isPremiumFeatureEnabled();
        boolean findFriendsAdded = false;

        if (stories != null && !stories.getAll().isEmpty()) {
            ActivityStoryObject.Type previousType = null;
            for (ActivityStory story : stories.getAll()) {

                // Moderated stories are skipped before previousType is updated. An ad on each side
                // of one still counts as consecutive.
                if (moderationHelper.containsStory(story.getId())) {
                    continue;
                }

                ActivityStoryObject.Type type = null;
                if (story.getObject() != null) {
                    type = story.getObject().getType();
                }

                if (type != null && filterTypes.contains(type)) {
                    if (type == ActivityStoryObject.Type.TOUT) {

                        ActivityStoryToutObject toutObject = (ActivityStoryToutObject) story.getObject();
                        // Only the first FIND_FRIENDS tout in this page is kept. The flag is
                        // local, so each page may add one.
                        if (!findFriendsAdded && toutObject.getSubtype() == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                            findFriendsAdded = true;
                            // only showing one find friends story in the main feed
                            FeedItem item = getFeedItemForStory(story);
                            if (item != null) {
                                feedItemList.add(item);
                            }

                        } else if (toutObject.getSubtype() == ActivityStoryToutObject.Subtype.PRODUCT_STATIC && showProducts) {
                            feedItemList.add(getFeedItemForStory(story));
                        }

                    } else if (type == ActivityStoryObject.Type.AD) {
                        // don't add consecutive ads
                        if (previousType != type) {
                            feedItemList.add(getFeedItemForStory(story));
                        }

                    } else {
                        boolean addToFeed = true;
                        // Only non-tout, non-ad stories are checked for duplicates against
                        // existingItems, comparing by id. That is a linear scan per story.
                        if (existingItems != null) {
                            for (ActivityStory existingStory : existingItems) {
                                if (existingStory.getId().equals(story.getId())) {
                                    addToFeed = false;
                                }
                            }
                        }

                        if (addToFeed) {
                            feedItemList.add(getFeedItemForStory(story));
                        }
                    }
                }

                // Stories that are unknown or filtered out still update previousType, so they
                // break a run of ads.
                previousType = type;
            }
        }

        return feedItemList;
    }

    /**
     * Get corresponding feed item for an activity story. Null is returned if no feed item subtype
     * is found that corresponds to the user supplied activity story.
     *
     * @param story story to represent
     * @return feed item representative of story, or null if none found
     */
    private @Nullable FeedItem getFeedItemForStory(@NonNull ActivityStory story) {
        FeedItem item = null;
        // story.getObject() is dereferenced here, so the story must carry an object. Types without
        // a case, such as AD, and other tout subtypes yield null.
        ActivityStoryObject.Type type = story.getObject().getType();
        switch (type) {
            case GROUP:
                item = groupItemProvider.get();
                break;

            case USER:
                item = friendshipItemProvider.get();
                break;

            case TOUT:
                ActivityStoryToutObject tout = (ActivityStoryToutObject) story.getObject();
                if (tout.getSubtype() == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
                    item = suggestedFriendsItemProvider.get();
                } else if (tout.getSubtype() == ActivityStoryToutObject.Subtype.PRODUCT_STATIC) {
                    item = productCarouselItemProvider.get();
                }
                break;

            case GROUP_LEADERBOARD:
                item = groupLeaderboardItemProvider.get();
                break;

            case WORKOUT:
                item = workoutItemProvider.get();
                break;

            case STATUS:
                item = statusPostItemProvider.get();
                break;
        }

        if (item != null) {
            // Each item comes fresh from its provider and is initialized with the adapter's
            // current listener, tracking, variant and feed type. Set these before adding stories.
            item.init(story, false, feedItemListener, trackingId, feedVariantId);
            item.setFeedType(feedType);
        } else {
            String storyStr = String.valueOf(story);
            String typeStr = String.valueOf(type);
            MmfLogger.error(FeedRecyclerAdapter.class, "Null feed item for story: " + storyStr + " type: " + typeStr);
        }

        return item;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeedItemViewHolder onCreateViewHolder(ViewGroup parent, @FeedItem.ViewType int viewType) {

        FeedItemViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new WorkoutFeedItem.ViewHolder(parent);
                break;

            case 2:
                holder = new FriendshipItem.ViewHolder(parent);
                break;

            case 3:
                holder = new SuggestedFriendsItem.ViewHolder(parent);
                break;

            case 10:
                holder = new ProductCarouselItem.ViewHolder(parent);
                break;

            case 6:
                holder = new StatusPostItem.ViewHolder(parent);
                break;

            case 7:
                holder = new GroupItem.ViewHolder(parent);
                break;
            case 8:
                holder = new GroupLeaderboardItem.ViewHolder(parent);
                break;

            case 9:
                holder = new SuggestedChallengeItem.ViewHolder(parent, activityTypeManagerHelper);
                break;

            case 11:
                holder = new CommunityHeaderViewHolder(parent);
                break;

            // Loading item type.
            case 5:
                holder = new LoadingItemViewHolder(parent);
                break;

            default:
                holder = new EmptyItemViewHolder(parent);
                break;
        }
        // Every holder shares the adapter's image loader and moderation helper, whatever its view
        // type.
        holder.setImageLoader(imageLoader);
        holder.setModerationHelper(moderationHelper);
        return holder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(FeedItemViewHolder holder, int position) {
        // Item data.
        FeedItem item = getItem(position);
        if (item != null) {
            // The position is recorded on the item at each bind, so it follows shifts caused by
            // inserts and removals.
            item.setPosition(position);
            holder.setFeedItem(item);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @Nullable FeedItem getItem(int position) {
        // Item data.
        if (position < filteredItems.size()){
            return filteredItems.get(position);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // The extra row while loading is the spinner slot that getItemViewType() places at
        // position size. For example, 20 items while loading gives a count of 21.
        return loading ? size + 1 : size;
    }

    @Override
    public void onViewRecycled(FeedItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Lets the holder react to leaving the screen once RecyclerView recycles it.
        holder.onScreenExit();
    }

    /**
     * Indicates if this adapter is currently empty (contains no items). If the adapter
     * is empty, it might be because it's currently loading the first page or there are
     * no items associated with the data set.
     *
     * @return true if the adapter is empty, else false
     */
    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Fetches next page of stories if page not already loading.
     */
    public void loadNext() {
        MmfLogger.debug("Load next page.");
        // This guard allows one fetch at a time. Setting loading before the call makes repeated
        // scroll-triggered calls no-ops until onFetched() clears it.
        if (!loading && nextPageRef != null) {
            loading = true;
            activityStoryManager.fetchActivityStoryList(nextPageRef, this);
        }
    }

    /**
     * Indicates if there is a next page of stories to load.
     *
     * @return true if can load next
     */
    public boolean canLoadNext() {
        return !loading && nextPageRef != null;
    }

    /**
     * Clears the adapter and its next page reference.
     */
    public void clear() {
        nextPageRef = null;
        // Dropping nextPageRef stops paging until addAll() supplies a new page reference.
        filteredItems.clear();
        size = 0;
        notifyDataSetChanged();
    }

    public void clearImageCache() {
        // The cache is cleared with the application context.
        imageCache.clear(context);
    }

    /**
     * FetchCallback for stories.
     *
     * @param entityList set of stories
     * @param e          null if {@code entityList} was not null.
     */
    @Override
    public void onFetched(EntityList<ActivityStory> entityList, UaException e) {
        // On error nextPageRef is left unchanged, so the next loadNext() requests the same page
        // again.
        if (e == null) {
            addAll(entityList);
        }
        // Cleared on success and on failure alike. The full refresh drops the spinner row and
        // shows any appended items.
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of a feed item at the given position. Note.
     * if the size of {@link FeedItem#getViewType()} for the given position in
     * the array list changes between the current {@code FeedItem} and the new
     * {@code FeedItem} to add, then a RecyclerAdapter would need to be used that
     * supports data set changed. Currently this is not needed.
     *
     * @param story    the new story to add at the current position
     * @param position position in the adapter to replace current {@code FeedItem}
     */
    public void replace(@NonNull ActivityStory story, int position) {
        // Out-of-range positions are ignored. A new FeedItem is built rather than the old one
        // mutated, so only this row rebinds.
        if (position >= 0 && position < filteredItems.size()) {
            FeedItem ownedItem = getFeedItemForStory(story);
            if (ownedItem != null) {
                filteredItems.set(position, ownedItem);
                notifyItemChanged(position);
            } else {
                String storyStr = String.valueOf(story);
                MmfLogger.error(FeedRecyclerAdapter.class, "Unable to replace feed item. No feed item found to match story: " + storyStr);
            }
        }
    }

    /**
     * Removes story with matching id
     * @param storyId storyId to remove.
     */
    public void remove(@NonNull String storyId) {
        boolean removed;

        // A top-level story is tried first. If the id is not found there, it is treated as a
        // comment inside some item's story.
        removed = removeFeedItem(storyId);
        if (!removed) {
            removed = removeFeedItemComment(storyId);
        }

        if (!removed) {
            MmfLogger.error(FeedRecyclerAdapter.class, "Failed to remove storyId: " + storyId + " from feed. Could not locate " +
                    "in feed items or their comments.");
        }
    }

    /**
     * Removes story from the adapter.
     *
     * @param story to remove.
     */
    public void remove(@NonNull ActivityStory story) {
        boolean removed = false;
        String id = story.getId();
        if (id != null) {
            ActivityStoryObject object = story.getObject();
            ActivityStoryObject.Type type = object != null ? object.getType() : null;
            // A COMMENT story only lives inside another item's comment summary, so only that
            // search is done.
            if (type == ActivityStoryObject.Type.COMMENT) {
                removed = removeFeedItemComment(id);

            } else {
                removed = removeFeedItem(id);
            }
        } else {
            MmfLogger.error(FeedRecyclerAdapter.class, "Attempted to remove invalid story (null id).");
        }

        if (!removed) {
            String storyStr = String.valueOf(story);
            MmfLogger.error(FeedRecyclerAdapter.class, "Failed to remove activity story from the feed. Story: " + storyStr);
        }
    }

    /**
     * Attempts to remove the FeedItem with a matching story Id. Removing the FeedItem
     * will remove it from the Feed. This method does not search for nested comment
     * items with a matching story Id.
     *
     * @param id story Id to remove matching FeedItem for.
     * @return true if the story was removed from a FeedItem. If the story Id does not
     * exist on a FeedItem or the parameter is null, false is returned.
     */
    private boolean removeFeedItem(@NonNull String id) {
        boolean removed = false;
        int position = 0;
        // The index is tracked by hand and the removal happens after the loop. Removing while
        // iterating would throw ConcurrentModificationException. Only the first match is removed.
        for(FeedItem item : filteredItems) {
            ActivityStory storyAtItem = item != null ? item.getStory() : null;
            String storyId = storyAtItem != null ? storyAtItem.getId() : null;

            if (storyId != null && storyId.equals(id)) {
                removed = true;
                break;
            }

            position++;
        }

        if (removed) {
            filteredItems.remove(position);
            // size is kept in step with filteredItems so that getItemCount() and the spinner
            // position stay consistent.
            size--;
            notifyItemRemoved(position);
        }

        return removed;
    }

    /**
     * Attempts to remove a comment from a FeedItem's story. This results in
     * that FeedItem's story being replaced with an updated copy with the comment
     * removed.
     *
     * @param id id to match a story object comment id with.
     * @return true if the story object at any FeedItem has been removed, else false.
     * A false result indicates no nested comment with a matching id was removed.
     */
    private boolean removeFeedItemComment(@NonNull String id) {
        boolean removed = false;
        int position = 0;

        // Search for a FeedItem with a comment with a matching id.
        ActivityStory story = null;
        // After the break, story still refers to the item holding the matched comment. position is
        // its index.
        for(FeedItem item : filteredItems) {
            story = item != null ? item.getStory() : null;
            ActivityStoryReplySummary commentSummary = story != null ? story.getCommentsSummary() : null;
            List<ActivityStory> comments = commentSummary != null ? commentSummary.getItems() : null;

            if (comments != null) {
                for (ActivityStory comment : comments) {
                    String commentId = comment.getId();
                    if (commentId != null && commentId.equals(id)) {
                        commentSummary.removeStory(comment);
                        removed = true;
                        break;
                    }
                }
            }

            if (removed) {
                break;
            }

            position++;
        }

        // If a FeedItem with a matching story was found, replace it at its current position.
        if (removed) {
            // The story, with the comment now removed from its summary, is passed back through
            // replace(), which builds a new FeedItem at that position and rebinds it.
            replace(story, position);
        }

        return removed;
    }

    /**
     * Removes FeedItem from adapter and adds the story id to moderation helper
     */
    public void remove(FeedItem item) {
        if (item.getStory() != null) {
            // Recording the id makes later add() and page filtering skip this story.
            moderationHelper.addStory(item.getStory().getId());
        }

        // The item is located by list equality and its first occurrence is removed.
        final int pos = filteredItems.indexOf(item);
        filteredItems.remove(pos);
        size--;
        notifyItemRemoved(pos);
    }
}
