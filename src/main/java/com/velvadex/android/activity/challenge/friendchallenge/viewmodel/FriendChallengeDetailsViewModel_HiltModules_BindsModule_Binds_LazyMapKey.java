/*
 * Holds FriendChallengeDetailsViewModel's fully qualified name as a string, the key its
 * BindsModule map entry uses.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

public final class FriendChallengeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FriendChallengeDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel";
}
