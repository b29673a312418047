package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.multibindings.Multibinds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the lazy class key is matched
   * by this string rather than by a loaded Class.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel";

  /**
   * Unused at run time; its declared type keeps the view model class from being stripped or
   * renamed by code shrinking, so the string key stays valid.
   */
  static FriendChallengeLeaderboardViewModel keepFieldType;
}
