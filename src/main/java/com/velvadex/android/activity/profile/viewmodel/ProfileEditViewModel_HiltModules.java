package com.velvadex.android.activity.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileEditViewModel_HiltModules {
  private ProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Class-keyed marker showing this view model is available for injection; always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the profile edit view model in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileEditViewModel.class)
    public abstract ViewModel binds(ProfileEditViewModel vm);
  }
}
