package com.velvadex.android.activity.feed.list.viewmodel;

/**
 * Keeps the class name as a string key so the map need not load the class early.
 */
public final class CommunityFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommunityFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel";
}
