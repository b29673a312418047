package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel

/**
 * The community tab: the explore feed of stories from everyone.
 */
class CommunityFeedFragment : BaseFeedListFragment<CommunityFeedViewModel>() {

    private val communityFeedViewModel by viewModels<CommunityFeedViewModel>()

    override fun getFeedListViewModel(): CommunityFeedViewModel {
        return communityFeedViewModel
    }

    override fun getFeedType(): FeedType {
        return FeedType.COMMUNITY
    }

    public override fun onCreateSafe(savedInstanceState: Bundle?) {
        initializeObservers()
    }
}
