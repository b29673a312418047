/*
 * Holds state the feed tabs share: the selected tab, plus one-off events for a refresh, a story
 * update, a removed story and a scroll request, each exposed read-only as LiveData. Setters post
 * new values from any thread, and observers receive them on the main thread. The refresh, update
 * and remove events are cleared only on every third clear call, each tracked by its own counter,
 * while the scroll event clears at once.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class FeedParentViewModel @Inject constructor(
    internal val userManager: UserManager
) : BaseViewModel() {

    /**
     * The tab starts as COMMUNITY, while the event streams start with no value.
     */
    private val mutableCurrentTab: MutableLiveData<FeedType> = MutableLiveData(FeedType.COMMUNITY)
    private val mutableStoryUpdated: MutableLiveData<ActivityStoryImpl> = MutableLiveData()
    private val mutableStoryRemoved: MutableLiveData<FeedStory> = MutableLiveData()
    private val mutableRefreshNeeded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each counter counts clear calls since the last real clear. It runs 0, 1, 2, and the next
     * call resets it. The setters leave it untouched, so the count carries across new events.
     */
    private var removeCount = 0
    private var refreshCount = 0
    private var updateCount = 0
    private val mutableScrollChild: MutableLiveData<FeedType> = MutableLiveData()

    val refreshNeeded: LiveData<Boolean> = mutableRefreshNeeded
    val scrollChild: LiveData<FeedType> = mutableScrollChild
    val storyUpdated: LiveData<ActivityStoryImpl> = mutableStoryUpdated
    val storyRemoved: LiveData<FeedStory> = mutableStoryRemoved
    val currentTab: LiveData<FeedType> = mutableCurrentTab

    fun clearRefresh() {
        // With refreshCount at 0, the first two calls only step it to 1 and 2; the third posts
        // false and resets the counter to 0.
        if (refreshCount < 2) {
            refreshCount += 1
            return
        }
        mutableRefreshNeeded.postValue(false)
        refreshCount = 0
    }

    fun clearRemove() {
        if (removeCount < 2) {
            removeCount += 1
            return
        }
        // Clearing posts null, so observers of storyRemoved must accept a null value.
        mutableStoryRemoved.postValue(null)
        removeCount = 0
    }

    fun clearScrollChild() {
        mutableScrollChild.postValue(null)
    }

    fun clearStoryUpdated() {
        if (updateCount < 2) {
            updateCount += 1
            return
        }
        mutableStoryUpdated.postValue(null)
        updateCount = 0
    }

    fun setCurrentTab(tabPosition: Int) {
        // Any position matching neither FRIENDS nor ME, including out-of-range ones, selects
        // COMMUNITY.
        val currentTab = when (tabPosition) {
            FeedType.FRIENDS.position -> FeedType.FRIENDS
            FeedType.ME.position -> FeedType.ME
            else -> FeedType.COMMUNITY
        }
        mutableCurrentTab.postValue(currentTab)
    }

    fun setRemovedStory(story: FeedStory) {
        mutableStoryRemoved.postValue(story)
    }

    fun setScrollChild(tab: FeedType) {
        mutableScrollChild.postValue(tab)
    }

    fun setStoryUpdated(story: ActivityStoryImpl) {
        mutableStoryUpdated.postValue(story)
    }

    fun triggerRefresh(refresh: Boolean) {
        // The value starts as null, so the first call posts either true or false. The value read
        // here does not yet reflect a postValue still waiting for the main thread.
        if (refresh != mutableRefreshNeeded.value) {
            mutableRefreshNeeded.postValue(refresh)
        }
    }
}
