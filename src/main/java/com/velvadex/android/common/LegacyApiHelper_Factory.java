/*
 * Dagger factory that creates LegacyApiHelper through its empty constructor and then fills its
 * three @Inject fields through the members injector's static setters. Each get() builds a new
 * instance and asks every provider for a fresh value; create only stores the providers for later.
 */
package com.velvadex.android.common;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyApiHelper_Factory implements Factory<LegacyApiHelper> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CustomUrlBuilder> customUrlBuilderProvider;

  private LegacyApiHelper_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {  
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.customUrlBuilderProvider = customUrlBuilderProvider;
  }

  @Override
  public LegacyApiHelper get() {  
    // The fields are set only after construction, so nothing in the constructor can rely on them.
    LegacyApiHelper instance = newInstance();
    LegacyApiHelper_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    LegacyApiHelper_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    LegacyApiHelper_MembersInjector.injectCustomUrlBuilder(instance, customUrlBuilderProvider.get());
    return instance;
  }

  public static LegacyApiHelper_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {  
    return new LegacyApiHelper_Factory(appConfigProvider, authManagerProvider, customUrlBuilderProvider);
  }

  public static LegacyApiHelper newInstance() {
    return new LegacyApiHelper();
  }
}
