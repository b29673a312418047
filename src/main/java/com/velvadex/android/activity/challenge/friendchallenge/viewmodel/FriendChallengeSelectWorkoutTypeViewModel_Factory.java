/*
 * Builds FriendChallengeSelectWorkoutTypeViewModel from the BaseApplication: create stores the
 * application provider, and each get reads it and passes the result through newInstance to the
 * constructor.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeSelectWorkoutTypeViewModel_Factory implements Factory<FriendChallengeSelectWorkoutTypeViewModel> {
  private final Provider<BaseApplication> applicationProvider;

  private FriendChallengeSelectWorkoutTypeViewModel_Factory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendChallengeSelectWorkoutTypeViewModel get() {
    // Each call makes a new view model, and the application is read from the provider each time.
    return newInstance(applicationProvider.get());
  }

  public static FriendChallengeSelectWorkoutTypeViewModel_Factory create(
      Provider<BaseApplication> applicationProvider) {
    return new FriendChallengeSelectWorkoutTypeViewModel_Factory(applicationProvider);
  }

  public static FriendChallengeSelectWorkoutTypeViewModel newInstance(BaseApplication application) {
    return new FriendChallengeSelectWorkoutTypeViewModel(application);
  }
}
