/*
 * Declares two Dagger modules for FriendChallengeReviewViewModel that add map entries keyed by its
 * class: BindsModule puts in the view model as a ViewModel, and KeyModule puts in the value true.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendChallengeReviewViewModel_HiltModules {
  private FriendChallengeReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeReviewViewModel.class)
    public abstract ViewModel binds(FriendChallengeReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeReviewViewModel.class)
    public static boolean provide() {
      // This value is constant; KeyModule_ProvideFactory returns this same result.
      return true;
    }
  }
}
