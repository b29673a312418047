package com.velvadex.android.activity.feed.detail;

/**
 * String form of the class key for the key module's map entry.
 */
public final class FeedDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeedDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.detail.FeedDetailViewModel";
}
