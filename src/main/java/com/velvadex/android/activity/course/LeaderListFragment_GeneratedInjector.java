package com.velvadex.android.activity.course;

/**
 * Declares the hook used to inject a LeaderListFragment instance.
 */
public interface LeaderListFragment_GeneratedInjector {
  void injectLeaderListFragment(LeaderListFragment leaderListFragment);
}
