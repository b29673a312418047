package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

/**
 * A class to create a String key that can be used to create a {@link dagger.Binds}
 * per-{@link dagger.hilt.android.lifecycle.HiltViewModel} binding via a statically accessible String.
 */
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the qualified class name because the binds lookup goes by this string.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel";

  /**
   * Field type alone keeps the view model class from being removed by shrinking.
   */
  static FriendChallengeSelectWorkoutTypeViewModel keepFieldType;
}
