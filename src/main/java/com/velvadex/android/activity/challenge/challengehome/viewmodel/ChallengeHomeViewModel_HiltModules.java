/*
 * Declares two Dagger modules keyed by ChallengeHomeViewModel.class. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds a true entry under the same key to a
 * map of booleans.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeHomeViewModel_HiltModules {
  /**
   * Private, so only the nested modules are used.
   */
  private ChallengeHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeHomeViewModel.class)
    public abstract ViewModel binds(ChallengeHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
