package com.velvadex.android.activity.feed.detail;

/**
 * Declares the hook used to inject an ActivityStoryFragment instance.
 */
public interface ActivityStoryFragment_GeneratedInjector {
  void injectActivityStoryFragment(ActivityStoryFragment activityStoryFragment);
}
