package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * Lazy key name for the FriendChallengesViewModel binding.
 */
public final class FriendChallengesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps FriendChallengesViewModel referenced, so the named class survives shrinking.
   */
  static FriendChallengesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel";
}
