/*
 * Shows the feed of type ME by giving the base list fragment its view model and feed type, and
 * turns the base empty state into a prompt to record a workout. The base class reads the view
 * model through getFeedListViewModel, and onCreateSafe only starts the observers.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel
import com.velvadex.android.activity.record.RecordFragment

class UserFeedFragment : BaseFeedListFragment<UserFeedViewModel>() {

    /**
     * Lazily created and scoped to this fragment, so getFeedListViewModel returns the same
     * instance on every call.
     */
    private val userFeedViewModel by viewModels<UserFeedViewModel>()

    override fun getFeedListViewModel(): UserFeedViewModel {
        return userFeedViewModel
    }

    override fun getAnalyticsKey(): String? {
        return ""
    }

    public override fun onCreateSafe(savedInstanceState: Bundle?) {
        initializeObservers()
    }

    override fun getFeedType(): FeedType {
        return FeedType.ME
    }

    override fun showEmptyView() {
        super.showEmptyView()
        if (emptyView != null) {
            emptyView!!.configureImage(R.drawable.stopwatch)
            val emptyTitle = R.string.feed_empty_workouts
            // The empty_me_feed text is a format string that receives the app name from appConfig.
            val emptyMessage = String.format(getString(R.string.empty_me_feed), appConfig.appName)
            emptyView!!.configureText(getString(emptyTitle), emptyMessage)
            emptyView!!.configureButton(R.string.track_a_workout) {
                if (hostActivity != null) {
                    hostActivity?.show(RecordFragment::class.java, RecordFragment.createArgs(), true)
                }
            }
            emptyView!!.visibility = View.VISIBLE
        }
    }
}
