package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.Binds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeParticipantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to match the view model's fully qualified name exactly, since the binds map entry is found
   * by this string.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel";

  /**
   * Only its type matters: it keeps the class from being removed by shrinking so the string key
   * can still resolve.
   */
  static FriendChallengeParticipantViewModel keepFieldType;
}
