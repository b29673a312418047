package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ChallengeHistoryViewModel in the view model maps, keyed by its class name.
 */
public final class ChallengeHistoryViewModel_HiltModules {
  private ChallengeHistoryViewModel_HiltModules() {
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
    @LazyClassKey(ChallengeHistoryViewModel.class)
    public abstract ViewModel binds(ChallengeHistoryViewModel challengeHistoryViewModel);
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
    @LazyClassKey(ChallengeHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
