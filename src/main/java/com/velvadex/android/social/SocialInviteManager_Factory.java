package com.velvadex.android.social;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SocialInviteManager from the app's configuration. Each get() returns a new manager; the
 * component scopes it.
 */
public final class SocialInviteManager_Factory implements Factory<SocialInviteManager> {
  private final Provider<AppConfig> appConfigProvider;

  private SocialInviteManager_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SocialInviteManager get() {
    return newInstance(appConfigProvider.get());
  }

  public static SocialInviteManager_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SocialInviteManager_Factory(appConfigProvider);
  }

  public static SocialInviteManager newInstance(AppConfig appConfig) {
    return new SocialInviteManager(appConfig);
  }
}
