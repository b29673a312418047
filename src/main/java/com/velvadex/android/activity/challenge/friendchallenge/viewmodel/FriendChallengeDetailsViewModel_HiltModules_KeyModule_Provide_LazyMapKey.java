/*
 * Holds FriendChallengeDetailsViewModel's fully qualified name as a string, the key its KeyModule
 * map entry uses.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

public final class FriendChallengeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FriendChallengeDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel";
}
