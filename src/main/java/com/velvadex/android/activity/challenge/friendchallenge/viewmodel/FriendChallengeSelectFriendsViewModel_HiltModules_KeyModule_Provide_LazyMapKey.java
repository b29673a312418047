package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.multibindings.Multibinds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy key string for the key map; must equal the view model's qualified class name.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel";

  /**
   * Anchors the class type against shrinking so the named class still exists at run time.
   */
  static FriendChallengeSelectFriendsViewModel keepFieldType;
}
