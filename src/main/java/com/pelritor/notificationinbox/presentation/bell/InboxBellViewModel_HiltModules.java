/*
 * Holds the two Dagger modules Hilt uses to register InboxBellViewModel. KeyModule provides a
 * constant flag, and BindsModule exposes the view model under the ViewModel type.
 */
package com.pelritor.notificationinbox.presentation.bell;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.ViewModel;

public final class InboxBellViewModel_HiltModules {
  private InboxBellViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(InboxBellViewModel vm);
  }
}
