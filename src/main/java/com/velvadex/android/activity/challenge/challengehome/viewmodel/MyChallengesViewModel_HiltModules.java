/*
 * Declares the two Dagger modules that register MyChallengesViewModel, both under the same lazy
 * class key: one binds it as a ViewModel and one adds a true flag.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyChallengesViewModel_HiltModules {
  private MyChallengesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyChallengesViewModel.class)
    public abstract ViewModel binds(MyChallengesViewModel myChallengesViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyChallengesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
