package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * Must match the BindsModule key name for FriendChallengesViewModel.
 */
public final class FriendChallengesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps FriendChallengesViewModel referenced, so shrinking does not remove it.
   */
  static FriendChallengesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel";
}
