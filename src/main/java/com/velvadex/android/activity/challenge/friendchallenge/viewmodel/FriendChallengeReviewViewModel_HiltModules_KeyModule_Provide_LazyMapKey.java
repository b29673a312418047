package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.multibindings.Multibinds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Needs to match the view model's qualified name exactly, or the lazy key will not resolve.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel";

  /**
   * Keeps the view model class through shrinking; the field itself is never read here.
   */
  static FriendChallengeReviewViewModel keepFieldType;
}
