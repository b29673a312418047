/*
 * Declares two Dagger modules for FriendChallengeSelectFriendsViewModel, each adding a map entry
 * keyed by its class: BindsModule maps the class to the view model typed as ViewModel, and
 * KeyModule maps it to true.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendChallengeSelectFriendsViewModel_HiltModules {
  private FriendChallengeSelectFriendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeSelectFriendsViewModel.class)
    public abstract ViewModel binds(FriendChallengeSelectFriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeSelectFriendsViewModel.class)
    public static boolean provide() {
      // This value is fixed, and this module's ProvideFactory boxes it on each get.
      return true;
    }
  }
}
