/*
 * Declares the method that fills an ActivityFeedFragment's injected fields.
 */
package com.velvadex.android.activity.feed.list.fragment;

public interface ActivityFeedFragment_GeneratedInjector {
  void injectActivityFeedFragment(ActivityFeedFragment activityFeedFragment);
}
