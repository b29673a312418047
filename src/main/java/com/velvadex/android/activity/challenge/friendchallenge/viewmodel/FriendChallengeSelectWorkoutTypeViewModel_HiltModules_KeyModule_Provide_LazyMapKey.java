package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.multibindings.Multibinds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key string for the key map; renaming or moving the view model requires updating this string to
   * match.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel";

  /**
   * Unused at run time; kept so that shrinking does not strip the class the key string names.
   */
  static FriendChallengeSelectWorkoutTypeViewModel keepFieldType;
}
