/*
 * Declares the method that fills a BaseFeedListFragment's injected fields.
 */
package com.velvadex.android.activity.feed.list.fragment;

public interface BaseFeedListFragment_GeneratedInjector {
  void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment);
}
