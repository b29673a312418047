package com.velvadex.android.activity.feed.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.feed.bridge.CommunityTabLabelPortImpl
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment
import com.velvadex.android.rollout.RolloutManager

/**
 * The activity feed's three pages, at ActivityFeedFragment's COMMUNITY_FEED, FRIENDS_FEED and
 * ME_FEED positions. The community tab's title is CommunityTabLabelPortImpl's.
 */
@Suppress("DEPRECATION")
class FeedPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    val viewPager: ViewPager,
    private val rolloutManager: RolloutManager,
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        ActivityFeedFragment.COMMUNITY_FEED -> CommunityFeedFragment()
        ActivityFeedFragment.FRIENDS_FEED -> FriendsFeedFragment()
        else -> UserFeedFragment()
    }

    /**
     * The page's fragment: the one the pager already holds at that position, or a new one made
     * through getItem.
     */
    fun getFragmentAt(position: Int): BaseFeedListFragment<*> =
        instantiateItem(viewPager, position) as BaseFeedListFragment<*>

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        ActivityFeedFragment.COMMUNITY_FEED -> CommunityTabLabelPortImpl(context, rolloutManager).getCommunityTabLabel()
        ActivityFeedFragment.FRIENDS_FEED -> context.getString(R.string.friends)
        ActivityFeedFragment.ME_FEED -> context.getString(R.string.me)
        else -> " "
    }
}
