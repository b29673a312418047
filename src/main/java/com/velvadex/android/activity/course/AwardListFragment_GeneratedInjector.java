package com.velvadex.android.activity.course;

/**
 * Declares the hook used to inject a AwardListFragment instance.
 */
public interface AwardListFragment_GeneratedInjector {
  void injectAwardListFragment(AwardListFragment awardListFragment);
}
