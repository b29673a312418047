package com.velvadex.android.activity.livetracking;

/**
 * The one injection entry point for LiveTrackingListFragment.
 */
public interface LiveTrackingListFragment_GeneratedInjector {
  void injectLiveTrackingListFragment(LiveTrackingListFragment liveTrackingListFragment);
}
