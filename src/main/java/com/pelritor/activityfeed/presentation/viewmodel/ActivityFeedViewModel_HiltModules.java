/*
 * Declares two dagger modules for ActivityFeedViewModel: BindsModule exposes the view model as a
 * ViewModelBase binding, and KeyModule provides a boolean binding whose value is always true.
 */
package com.pelritor.activityfeed.presentation.viewmodel;

import dagger.Binds;
import dagger.Provides;

import unnamed.ViewModelBase;

public final class ActivityFeedViewModel_HiltModules {
  private ActivityFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModelBase binds(ActivityFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
