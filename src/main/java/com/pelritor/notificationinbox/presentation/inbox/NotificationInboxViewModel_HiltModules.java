/*
 * Holds the two Dagger modules Hilt uses to register NotificationInboxViewModel. KeyModule
 * provides a constant boolean, and BindsModule binds the view model to the ViewModel type.
 */
package com.pelritor.notificationinbox.presentation.inbox;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.ViewModel;

public final class NotificationInboxViewModel_HiltModules {
  private NotificationInboxViewModel_HiltModules() {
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
    public abstract ViewModel binds(NotificationInboxViewModel vm);
  }
}
