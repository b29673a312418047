/*
 * Dagger factory that builds VersionManager instances from four providers. create stores the
 * providers. Each get() call asks every provider for a current value and passes the results to
 * newInstance, so each call makes a new VersionManager. Any @Singleton scoping is applied outside
 * this class.
 */
package com.velvadex.android.device;

import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.configuration.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionManager_Factory implements Factory<VersionManager> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  private VersionManager_Factory(Provider<BaseApplication> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<PackageFeatures> packageFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
  }

  @Override
  public VersionManager get() {
    // The providers are read in constructor order: application, configuration manager, app config,
    // package features. Swapping two of them would feed the wrong dependency.
    return newInstance(contextProvider.get(), configurationManagerProvider.get(), appConfigProvider.get(), packageFeaturesProvider.get());
  }

  public static VersionManager_Factory create(Provider<BaseApplication> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<PackageFeatures> packageFeaturesProvider) {
    return new VersionManager_Factory(contextProvider, configurationManagerProvider, appConfigProvider, packageFeaturesProvider);
  }

  /**
   * Builds a VersionManager directly from ready values, with no providers involved; get()
   * delegates here.
   */
  public static VersionManager newInstance(BaseApplication context,
      ConfigurationManager configurationManager, AppConfig appConfig,
      PackageFeatures packageFeatures) {
    return new VersionManager(context, configurationManager, appConfig, packageFeatures);
  }
}
