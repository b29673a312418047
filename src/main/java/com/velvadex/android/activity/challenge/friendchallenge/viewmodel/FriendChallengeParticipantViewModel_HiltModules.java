/*
 * Declares two Dagger modules for FriendChallengeParticipantViewModel, and both add map entries
 * keyed by its class through LazyClassKey: BindsModule maps the class to the view model typed as
 * ViewModel, and KeyModule maps it to true.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendChallengeParticipantViewModel_HiltModules {
  private FriendChallengeParticipantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeParticipantViewModel.class)
    public abstract ViewModel binds(FriendChallengeParticipantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeParticipantViewModel.class)
    public static boolean provide() {
      // This value is fixed; the matching ProvideFactory boxes this same result on each get.
      return true;
    }
  }
}
