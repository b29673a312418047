/*
 * Creates AdvertisingIdManager instances for dependency injection. Each get() builds a new manager
 * and sets its appContext field from the provider before returning it.
 */
package com.velvadex.android.ads;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdManager_Factory implements Factory<AdvertisingIdManager> {
  private final Provider<BaseApplication> appContextProvider;

  public AdvertisingIdManager_Factory(Provider<BaseApplication> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdvertisingIdManager get() {
    return provideInstance(appContextProvider);
  }

  public static AdvertisingIdManager provideInstance(
      Provider<BaseApplication> appContextProvider) {
    AdvertisingIdManager instance = new AdvertisingIdManager();
    AdvertisingIdManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static AdvertisingIdManager_Factory create(
      Provider<BaseApplication> appContextProvider) {
    return new AdvertisingIdManager_Factory(appContextProvider);
  }

  /**
   * Returns a manager with no appContext, which must be injected before init or any lookup.
   */
  public static AdvertisingIdManager newAdvertisingIdManager() {
    return new AdvertisingIdManager();
  }
}
