/*
 * Groups the Dagger modules Hilt uses to register NotificationInboxDevToolViewModel. KeyModule
 * provides a constant boolean, and BindsModule makes the view model available wherever a ViewModel
 * is requested.
 */
package com.pelritor.notificationinbox.presentation.devtool;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.ViewModel;

public final class NotificationInboxDevToolViewModel_HiltModules {
  private NotificationInboxDevToolViewModel_HiltModules() {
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
    public abstract ViewModel binds(NotificationInboxDevToolViewModel vm);
  }
}
