package com.velvadex.android.activity.feed.list.viewmodel;

/**
 * String form of the class key for the key module's map entry.
 */
public final class CommunityFeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommunityFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel";
}
