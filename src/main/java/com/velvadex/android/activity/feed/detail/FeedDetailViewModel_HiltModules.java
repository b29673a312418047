package com.velvadex.android.activity.feed.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Hilt modules that register FeedDetailViewModel in the class-keyed view model maps.
 */
public final class FeedDetailViewModel_HiltModules {
  private FeedDetailViewModel_HiltModules() {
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
    @LazyClassKey(FeedDetailViewModel.class)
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
    @LazyClassKey(FeedDetailViewModel.class)
    public abstract ViewModel binds(FeedDetailViewModel viewModel);
  }
}
