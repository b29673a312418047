package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers FriendChallengesViewModel in the view model maps, keyed by its class name.
 */
public final class FriendChallengesViewModel_HiltModules {
  private FriendChallengesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengesViewModel.class)
    public abstract ViewModel binds(FriendChallengesViewModel myChallengesViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-map entry that marks the class; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
