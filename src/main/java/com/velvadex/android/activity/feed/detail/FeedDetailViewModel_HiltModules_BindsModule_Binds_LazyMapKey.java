package com.velvadex.android.activity.feed.detail;

/**
 * Keeps the class name as a string key so the map need not load the class early.
 */
public final class FeedDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.feed.detail.FeedDetailViewModel";
}
