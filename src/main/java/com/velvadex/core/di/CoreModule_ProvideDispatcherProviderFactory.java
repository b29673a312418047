/*
 * Dagger factory that supplies DispatcherProvider by calling the shared CoreModule instance; it
 * holds no state, so one factory object serves every caller.
 */
package com.velvadex.core.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static CoreModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // Throws NullPointerException if the module method returns null; otherwise each call yields a
    // new DispatcherProvider.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDispatcherProvider());
  }

  public static final class InstanceHolder {
    static final CoreModule_ProvideDispatcherProviderFactory INSTANCE = new CoreModule_ProvideDispatcherProviderFactory();

    private InstanceHolder() {
    }
  }
}
