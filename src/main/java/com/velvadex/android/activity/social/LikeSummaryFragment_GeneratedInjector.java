package com.velvadex.android.activity.social;

/**
 * Declares the hook used to inject a LikeSummaryFragment instance.
 */
public interface LikeSummaryFragment_GeneratedInjector {
  void injectLikeSummaryFragment(LikeSummaryFragment likeSummaryFragment);
}
