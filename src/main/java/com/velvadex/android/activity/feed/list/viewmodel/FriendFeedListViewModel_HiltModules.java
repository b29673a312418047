/*
 * Registers FriendFeedListViewModel in two Dagger maps keyed by its class. KeyModule adds a true
 * marker entry, and BindsModule adds the instance as a ViewModel. Both use LazyClassKey, so the
 * key is held as a class-name string rather than a loaded class.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendFeedListViewModel_HiltModules {
  private FriendFeedListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendFeedListViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the map matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body because Dagger uses the injected view model itself as the map value, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FriendFeedListViewModel.class)
    public abstract ViewModel binds(FriendFeedListViewModel viewModel);
  }
}
