package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.Binds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeSelectFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the qualified class name exactly, since the binds entry is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel";

  /**
   * Read by nothing; it only anchors the class type against removal by shrinking.
   */
  static FriendChallengeSelectFriendsViewModel keepFieldType;
}
