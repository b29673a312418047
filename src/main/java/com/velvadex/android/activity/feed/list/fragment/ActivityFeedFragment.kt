/*
 * Hosts a three-page feed pager inside the host activity's shared tab layout and keeps the chosen
 * page, screen-time analytics and a parent view model in step. onCreateViewSafe builds the pager
 * and adapter, binds the host tab layout and attaches a page-change listener. onStartSafe then
 * picks the opening page from the arguments, a one-shot default or the stored sticky tab. Each
 * page change reports the page just left, restarts the timer, stores the sticky tab and tells the
 * view model. Results from other screens become view-model calls (refresh, updated story, removed
 * story), and onDestroyView drops the view references.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.FeedPagerAdapter
import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.ActivityFeedStorage
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.fennora.baselayer.component.tablayout.UATabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Serves as FeedListParent by handing out its own FeedParentViewModel through getParentViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class ActivityFeedFragment : Hilt_ActivityFeedFragment(),
        FeedListParent {

    /**
     * Used only in onStartSafe, where PRIVATE maps to page ME_FEED (2), FRIENDS to 1 and COMMUNITY
     * to 0.
     */
    enum class FeedType {
        PRIVATE,
        FRIENDS,
        COMMUNITY
    }

    companion object {
        /**
         * Request code that onActivityResultSafe treats as a story-detail result.
         */
        const val STORY_DETAIL = 1

        /**
         * Three pages kept on each side of the current one, so with three feeds every page stays
         * alive once created.
         */
        private const val PAGER_OFF_SCREEN_LIMIT = 3

        private const val FEED_TAB = "feedTab"
        private const val WORKOUT_REFERENCE_KEY = "workoutReference"

        /**
         * Pager page indices; getCurrentFeedTabAnalyticsKey relies on the same numbers written as
         * literals.
         */
        const val COMMUNITY_FEED = 0
        const val FRIENDS_FEED = 1
        const val ME_FEED = 2

        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        /**
         * The tab stays in the arguments, so onStartSafe reselects it on every start, not just the
         * first.
         */
        @JvmStatic
        fun createArgs(feedTab: Int): Bundle {
            return Bundle().also {
                it.putInt(FEED_TAB, feedTab)
            }
        }

        /**
         * Only the reference's id is used, as a key into WorkoutMemoryCache in onCreateViewSafe.
         */
        @JvmStatic
        fun createArgs(workoutRef: WorkoutRef): Bundle {
            return Bundle().also {
                it.putParcelable(WORKOUT_REFERENCE_KEY, workoutRef)
            }
        }
    }

    private val viewModel: FeedParentViewModel by viewModels()
    private var tabLayout: UATabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Filled once from the memory cache; the null check in onCreateViewSafe stops a recreated view
     * from reading the already-removed entry.
     */
    private var newSavedWorkout: Workout? = null
    private var viewPagerAdapter: FeedPagerAdapter? = null

    /**
     * One-shot choice: onStartSafe applies it and then clears it, so later starts fall back to the
     * sticky tab.
     */
    private var defaultFeedTab: FeedType? = null

    /**
     * Screen name and start time of the page being timed; sent on stop and on each page change.
     */
    private var previousScreenName: String? = null
    private var startTime = 0L

    @Inject
    lateinit var activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    @Inject
    lateinit var activityFeedStorage: ActivityFeedStorage


    override fun getBottomNavId(): Int {
        return R.id.tabbar_tab_activity_feed
    }

    override fun getAnalyticsKey(): String {
        return ""
    }

    override fun getParentViewModel(): FeedParentViewModel {
        return viewModel
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A saved state without "tabIndex" opens page 0, the community feed.
            setCurrentTab(savedInstanceState.getInt("tabIndex", 0))
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before STORY_DETAIL, so result code 7 forces a refresh from any request; e.g.
        // request 1 with result 7 refreshes and never reaches the story branches.
        if (resultCode == 7 ||
            requestCode == 7 && resultCode == Activity.RESULT_OK
        ) {
            viewModel.triggerRefresh(true)
        } else if (requestCode == STORY_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // From API 33 the typed lookup is used; older versions read untyped and cast with
                // as?, so an extra of another type yields null and is ignored.
                val activityStoryImpl =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra(
                            "story",
                            ActivityStoryImpl::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("story")
                            as? ActivityStoryImpl
                    }

                if (activityStoryImpl != null) {
                    viewModel.setStoryUpdated(activityStoryImpl)
                }
            } else if (resultCode == 1 && data != null) {
                val activityStoryImpl =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra(
                            "story",
                            ActivityStoryImpl::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("story")
                            as? ActivityStoryImpl
                    }

                if (activityStoryImpl != null) {
                    viewModel.setRemovedStory(FeedStory(activityStoryImpl))
                }
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.feed, container, false)

        hostActivity?.contentTitle = null

        setHasOptionsMenu(true)

        if (arguments != null) {
            val workoutRef = arguments?.getParcelable<WorkoutRef>(WORKOUT_REFERENCE_KEY)
            if (workoutRef != null && newSavedWorkout == null) {
                // Reading and then removing consumes the cache entry, so the workout is handed
                // over once.
                newSavedWorkout = workoutMemoryCache.get(workoutRef.id)
                workoutMemoryCache.remove(workoutRef.id)
            }
        }

        viewPager = rootView.findViewById<ViewPager>(R.id.pager)?.also {
            it.offscreenPageLimit = PAGER_OFF_SCREEN_LIMIT

            viewPagerAdapter = FeedPagerAdapter(
                context = context!!,
                fragmentManager = childFragmentManager,
                viewPager = it,
                rolloutManager = rolloutManager,
            )

            it.adapter = viewPagerAdapter
        }

        // The tab layout belongs to the host activity; removeAllTabs clears tabs left by an
        // earlier screen before setupWithViewPager rebuilds them from the adapter.
        tabLayout = hostActivity?.tabLayout?.also {
            viewPager?.addOnPageChangeListener(MyTabLayoutOnPageChangeListener(it))
            it.apply {
                removeAllTabs()
                setupWithViewPager(viewPager)
                visibility = View.VISIBLE
            }
        }

        return rootView
    }

    override fun onDestroyView() {
        // The host's tab layout is left as it is: the next screen may already have bound it to its
        // own pager.
        viewPager?.clearOnPageChangeListeners()
        tabLayout = null
        viewPager = null
        viewPagerAdapter = null
        super.onDestroyView()
    }

    override fun onNavigationReselect() {
        viewPagerAdapter?.let {
            // Asks the view model to scroll whichever feed type is on the current page.
            viewModel.setScrollChild(it.getFragmentAt(it.viewPager.currentItem).feedType)
        }
    }

    override fun showNotificationsMenuIcon(): Boolean = true

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Shows the shared tab layout again on each resume.
        tabLayout?.visibility = View.VISIBLE

        AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
            .addProperty("entry_point", "activity_feed")
            .addProperty("screen_name", getCurrentFeedTabAnalyticsKey())
    }

    override fun onStartSafe() {
        // Precedence on each start: an explicit argument tab, then the one-shot default (e.g.
        // FRIENDS gives page 1, then is cleared), then the stored sticky tab.
        if (arguments?.containsKey(FEED_TAB) == true) {
            arguments?.getInt(FEED_TAB)?.let { setCurrentTab(it) }
        } else {
            if (defaultFeedTab != null) {
                when (defaultFeedTab) {
                    FeedType.PRIVATE -> setCurrentTab(ME_FEED)
                    FeedType.FRIENDS -> setCurrentTab(FRIENDS_FEED)
                    FeedType.COMMUNITY -> setCurrentTab(COMMUNITY_FEED)
                    else -> MmfLogger.debug(
                        ActivityFeedFragment::class.java,
                        " Exhausted When statement $defaultFeedTab"
                    )
                }
                defaultFeedTab = null
            } else {
                setCurrentTab(activityFeedStorage.stickyTab)
            }
        }

        // Starts timing the page shown at start; elapsedTime comes from the base class.
        startTime = elapsedTime
    }

    override fun onStopSafe() {
        // Nothing is sent until a page selection has set previousScreenName.
        previousScreenName?.let { sendScreenViewedAnalytics(startTime, it) }
        // Detaches this screen from the host's shared floating button.
        hostActivity?.fab?.setOnClickListener(null)

        super.onStopSafe()
    }

    private fun setCurrentTab(tab: Int) {
        // A no-op while the adapter is null, before the view exists or after it is destroyed.
        viewPagerAdapter?.viewPager?.currentItem = tab
    }

    private fun getCurrentFeedTabAnalyticsKey(): String {
        val position = viewPager?.currentItem
        // A null position (no pager) or page 2 both map to "me_feed".
        return when (position) {
            1 -> "friend_feed"
            0 -> "community_feed"
            else -> "me_feed"
        }
    }

    /**
     * Extends the TabLayout listener so the tab indicator follows swipes, then adds feed
     * bookkeeping on each selection.
     */
    inner class MyTabLayoutOnPageChangeListener(layout: UATabLayout) :
        TabLayout.TabLayoutOnPageChangeListener(layout) {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        val feedFragment = viewPagerAdapter

            // The adapter is null after onDestroyView, so late callbacks do nothing.
            if (isAdded && feedFragment != null) {
                // The toolbar's scroll behaviour follows whether the selected feed page is
                // scrollable.
                hostActivity?.toolbarScrollBehaviour = feedFragment.getFragmentAt(position).isScrollable

                val feedFragmentAt = feedFragment.getFragmentAt(feedFragment.viewPager.currentItem)
                val screenName = activityFeedAnalyticsHelper.getScreenName(
                    feedFragmentAt.feedType.feedName
                )

                // The page being left is reported before the timer and name are reset.
                previousScreenName?.let { sendScreenViewedAnalytics(startTime, it) }

                // set start time for pageview
                startTime = elapsedTime
                previousScreenName = screenName

                // Persists the page so a later start without a tab argument reopens it.
                viewPager?.currentItem?.let { activityFeedStorage.stickyTab = it }

                // Tells the view model which page index is now selected.
                viewModel.setCurrentTab(position)

                AtlasAnalyticsUtil
                    .getPayload("shoe_button_tapped")
                    .addProperty("screen_name", getCurrentFeedTabAnalyticsKey())
            }
        }
    }
}
