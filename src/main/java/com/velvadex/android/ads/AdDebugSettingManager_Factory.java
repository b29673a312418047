/*
 * Builds AdDebugSettingManager instances for dependency injection. Each get() creates a new object
 * and sets its context field from the provider before returning it, so the instance is ready to
 * read and write preferences.
 */
package com.velvadex.android.ads;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDebugSettingManager_Factory implements Factory<AdDebugSettingManager> {
  private final Provider<BaseApplication> contextProvider;

  public AdDebugSettingManager_Factory(Provider<BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdDebugSettingManager get() {
    return provideInstance(contextProvider);
  }

  public static AdDebugSettingManager provideInstance(
      Provider<BaseApplication> contextProvider) {
    AdDebugSettingManager instance = new AdDebugSettingManager();
    AdDebugSettingManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AdDebugSettingManager_Factory create(
      Provider<BaseApplication> contextProvider) {
    return new AdDebugSettingManager_Factory(contextProvider);
  }

  /**
   * Returns an instance with no context set, which must be injected before its preferences are
   * touched.
   */
  public static AdDebugSettingManager newAdDebugSettingManager() {
    return new AdDebugSettingManager();
  }
}
