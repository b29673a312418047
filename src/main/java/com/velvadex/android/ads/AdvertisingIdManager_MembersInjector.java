/*
 * Assigns the appContext field of an existing AdvertisingIdManager, either from its stored
 * provider through injectMembers or from a given value through the static injectAppContext that
 * the factory uses.
 */
package com.velvadex.android.ads;

import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingIdManager_MembersInjector implements MembersInjector<AdvertisingIdManager> {
  private final Provider<BaseApplication> appContextProvider;

  public AdvertisingIdManager_MembersInjector(Provider<BaseApplication> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<AdvertisingIdManager> create(
      Provider<BaseApplication> appContextProvider) {
    return new AdvertisingIdManager_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(AdvertisingIdManager instance) {
    // Takes a fresh value from the provider on every injection.
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(AdvertisingIdManager instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }
}
