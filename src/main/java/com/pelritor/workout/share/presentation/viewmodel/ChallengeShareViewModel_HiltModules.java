/*
 * Registers ChallengeShareViewModel in two Dagger maps keyed by @LazyClassKey on its class:
 * BindsModule binds the view model as a ViewModel entry, and KeyModule adds a true boolean entry
 * under the same key.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeShareViewModel_HiltModules {
  private ChallengeShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeShareViewModel.class)
    public abstract ViewModel binds(ChallengeShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeShareViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
