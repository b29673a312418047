package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.Binds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the qualified class name, because this string serves as the map key in place of a
   * Class object.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel";

  /**
   * Type-only reference so shrinking keeps the class that the string key names.
   */
  static FriendChallengeReviewViewModel keepFieldType;
}
