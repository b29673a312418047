package com.velvadex.android.activity.feed.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Hilt modules that register FeedParentViewModel in the class-keyed view model maps.
 */
public final class FeedParentViewModel_HiltModules {
  private FeedParentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks that a key exists for this class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeedParentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeedParentViewModel.class)
    public abstract ViewModel binds(FeedParentViewModel viewModel);
  }
}
