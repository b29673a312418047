package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel

/**
 * The friends tab: the signed-in user's feed of their own and their friends' stories.
 */
class FriendsFeedFragment : BaseFeedListFragment<FriendFeedListViewModel>() {

    private val friendFeedListViewModel by viewModels<FriendFeedListViewModel>()

    override fun getFeedListViewModel(): FriendFeedListViewModel {
        return friendFeedListViewModel
    }

    override fun getFeedType(): FeedType {
        return FeedType.FRIENDS
    }

    public override fun onCreateSafe(savedInstanceState: Bundle?) {
        initializeObservers()
    }
}
