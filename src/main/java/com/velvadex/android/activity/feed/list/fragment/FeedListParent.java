/*
 * Contract for any object that can hand out a FeedParentViewModel.
 */
package com.velvadex.android.activity.feed.list.fragment;

import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel;

public interface FeedListParent {
    FeedParentViewModel getParentViewModel();
}
