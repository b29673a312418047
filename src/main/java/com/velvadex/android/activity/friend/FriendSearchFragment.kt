package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The key under which the selected tab is kept. */
private const val TAB = "tab"

/**
 * Finding friends (the feed's find-friends card, the empty friends feed): a tab for each way to
 * find them, each tab a screen of its own below the tabs: the members the server suggests (the
 * first tab, whose empty state leads to the search), then the server search of members, then the
 * invites by SMS and e-mail.
 */
@AndroidEntryPoint(BaseFragment::class)
class FriendSearchFragment : Hilt_FriendSearchFragment() {

    /** A tab: its title and the screen it shows, with that screen's arguments. */
    private class Tab(@StringRes val title: Int, val screen: Class<out Fragment>, val args: () -> Bundle)

    private val tabs = listOf(
        Tab(R.string.suggested_friends, SuggestedFriendsFragment::class.java) { SuggestedFriendsFragment.createArgs() },
        Tab(R.string.friendsSearch, FriendServerSearchFragment::class.java) { FriendServerSearchFragment.createArgs(null) },
        Tab(R.string.friend_invite_tab, FriendSearchChoice::class.java) { FriendSearchChoice.createArgs() }
    )

    private var selectedTab = 0

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_friend_search, container, false)
        selectedTab = savedInstanceState?.getInt(TAB) ?: selectedTab
        val tabLayout = view.findViewById<TabLayout>(R.id.friend_search_tabs)
        tabs.forEachIndexed { position, tab ->
            tabLayout.addTab(tabLayout.newTab().setText(tab.title), position == selectedTab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // After a restore the child fragment manager brings the tab's screen back itself.
        if (childFragmentManager.findFragmentById(R.id.friend_search_content) == null) {
            showTab(selectedTab)
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.find_friends)
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        outState.putInt(TAB, selectedTab)
    }

    private fun showTab(position: Int) {
        selectedTab = position
        val tab = tabs[position]
        childFragmentManager.beginTransaction()
            .replace(R.id.friend_search_content, tab.screen, tab.args())
            .commit()
    }

    override fun getAnalyticsKey(): String? = null
}
