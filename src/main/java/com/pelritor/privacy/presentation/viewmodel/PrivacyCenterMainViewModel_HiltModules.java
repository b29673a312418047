/*
 * Adds PrivacyCenterMainViewModel to Dagger's lazy-class-keyed maps twice. BindsModule binds the
 * injected view model as a ViewModel, and KeyModule puts true under the same key to mark that a
 * binding exists for it.
 */
package com.pelritor.privacy.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivacyCenterMainViewModel_HiltModules {
  private PrivacyCenterMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PrivacyCenterMainViewModel.class)
    @IntoMap
    public abstract ViewModel binds(PrivacyCenterMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(PrivacyCenterMainViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
