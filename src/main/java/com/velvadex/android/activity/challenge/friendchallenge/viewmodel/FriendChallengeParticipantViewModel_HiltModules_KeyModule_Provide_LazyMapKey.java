package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.multibindings.Multibinds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeParticipantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the view model's qualified class name for the lazy key lookup to match.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel";

  /**
   * Exists only so shrinking keeps the referenced class and the string key stays resolvable.
   */
  static FriendChallengeParticipantViewModel keepFieldType;
}
