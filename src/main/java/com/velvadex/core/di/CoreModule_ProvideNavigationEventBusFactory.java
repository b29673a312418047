/*
 * Dagger factory that supplies NavigationEventBus by calling the shared CoreModule instance; it
 * holds no state, so one factory object serves every caller.
 */
package com.velvadex.core.di;

import com.velvadex.core.navigation.NavigationEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideNavigationEventBusFactory implements Factory<NavigationEventBus> {
  @Override
  public NavigationEventBus get() {
    return provideNavigationEventBus();
  }

  public static CoreModule_ProvideNavigationEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationEventBus provideNavigationEventBus() {
    // Throws NullPointerException if the module method returns null; otherwise each call yields a
    // new NavigationEventBus.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideNavigationEventBus());
  }

  public static final class InstanceHolder {
    static final CoreModule_ProvideNavigationEventBusFactory INSTANCE = new CoreModule_ProvideNavigationEventBusFactory();

    private InstanceHolder() {
    }
  }
}
