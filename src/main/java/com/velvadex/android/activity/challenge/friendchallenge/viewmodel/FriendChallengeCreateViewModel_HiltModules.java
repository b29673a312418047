/*
 * Registers FriendChallengeCreateViewModel with Hilt's view model map. KeyModule adds an entry of
 * true keyed by the class, marking it as a known key. BindsModule maps the same class key to the
 * injected instance typed as ViewModel.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendChallengeCreateViewModel_HiltModules {
  private FriendChallengeCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeCreateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeCreateViewModel.class)
    public abstract ViewModel binds(FriendChallengeCreateViewModel vm);
  }
}
