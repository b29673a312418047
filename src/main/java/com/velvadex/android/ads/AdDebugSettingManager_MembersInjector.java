/*
 * Sets the context field of an existing AdDebugSettingManager, either from a stored provider
 * through injectMembers or from a given value through the static injectContext, which the factory
 * also calls.
 */
package com.velvadex.android.ads;

import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDebugSettingManager_MembersInjector implements MembersInjector<AdDebugSettingManager> {
  private final Provider<BaseApplication> contextProvider;

  public AdDebugSettingManager_MembersInjector(Provider<BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdDebugSettingManager> create(
      Provider<BaseApplication> contextProvider) {
    return new AdDebugSettingManager_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AdDebugSettingManager instance) {
    // Reads the provider anew on every injection.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(AdDebugSettingManager instance, BaseApplication context) {
    instance.context = context;
  }
}
