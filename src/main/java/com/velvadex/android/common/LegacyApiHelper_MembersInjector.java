/*
 * Dagger members injector for the three package-visible @Inject fields of LegacyApiHelper.
 * injectMembers pulls one value from each stored provider and writes it through the static inject
 * methods, which LegacyApiHelper_Factory also calls directly after construction. Each setter is a
 * plain assignment, so injecting again overwrites the earlier value.
 */
package com.velvadex.android.common;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegacyApiHelper_MembersInjector implements MembersInjector<LegacyApiHelper> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CustomUrlBuilder> customUrlBuilderProvider;

  private LegacyApiHelper_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {  
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.customUrlBuilderProvider = customUrlBuilderProvider;
  }

  @Override
  public void injectMembers(LegacyApiHelper instance) {  
    // Fields are filled in the order appConfig, authManager, customUrlBuilder, and each provider
    // is asked once per call.
    injectAppConfig(instance, appConfigProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectCustomUrlBuilder(instance, customUrlBuilderProvider.get());
  }

  public static MembersInjector<LegacyApiHelper> create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {  
    return new LegacyApiHelper_MembersInjector(appConfigProvider, authManagerProvider, customUrlBuilderProvider);
  }

  /**
   * This is the field getAppInfoValue checks; while it is null no app_info value is built or
   * cached.
   */
  public static void injectAppConfig(LegacyApiHelper instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAuthManager(LegacyApiHelper instance, AuthenticationManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectCustomUrlBuilder(LegacyApiHelper instance, CustomUrlBuilder customUrlBuilder) {
    instance.customUrlBuilder = customUrlBuilder;
  }
}
