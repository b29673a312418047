/*
 * Declares two Dagger modules for FriendChallengeSelectWorkoutTypeViewModel that add entries keyed
 * by its class through LazyClassKey: BindsModule maps the class to the view model as a ViewModel,
 * and KeyModule maps it to true.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules {
  private FriendChallengeSelectWorkoutTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeSelectWorkoutTypeViewModel.class)
    public abstract ViewModel binds(FriendChallengeSelectWorkoutTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeSelectWorkoutTypeViewModel.class)
    public static boolean provide() {
      // This value is constant; the matching ProvideFactory returns this result from get.
      return true;
    }
  }
}
