package com.velvadex.android.device.atlas.firmware;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.core.coroutines.DispatcherProvider;

import io.uacf.rollouts.sdk.UacfVariantSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds an AtlasFirmwareUpdateManager and fills its injected fields from the
 * providers.
 */
public final class AtlasFirmwareUpdateManager_Factory implements Factory<AtlasFirmwareUpdateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileDigestUtil> fileDigestUtilProvider;

  private final Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public AtlasFirmwareUpdateManager_Factory(
      Provider<Context> appContextProvider,
      Provider<FileDigestUtil> fileDigestUtilProvider,
      Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.appContextProvider = appContextProvider;
    this.fileDigestUtilProvider = fileDigestUtilProvider;
    this.fileDownloadUtilProvider = fileDownloadUtilProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AtlasFirmwareUpdateManager get() {
    return provideInstance(appContextProvider, fileDigestUtilProvider, fileDownloadUtilProvider, uacfVariantSdkProvider, analyticsManagerProvider, appConfigProvider, dispatcherProviderProvider);
  }

  public static AtlasFirmwareUpdateManager provideInstance(
      Provider<Context> appContextProvider,
      Provider<FileDigestUtil> fileDigestUtilProvider,
      Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    AtlasFirmwareUpdateManager instance = new AtlasFirmwareUpdateManager();
    AtlasFirmwareUpdateManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectFileDigestUtil(instance, fileDigestUtilProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectFileDownloadUtil(instance, fileDownloadUtilProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    AtlasFirmwareUpdateManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    return instance;
  }

  public static AtlasFirmwareUpdateManager_Factory create(
      Provider<Context> appContextProvider,
      Provider<FileDigestUtil> fileDigestUtilProvider,
      Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AtlasFirmwareUpdateManager_Factory(appContextProvider, fileDigestUtilProvider, fileDownloadUtilProvider, uacfVariantSdkProvider, analyticsManagerProvider, appConfigProvider, dispatcherProviderProvider);
  }

  public static AtlasFirmwareUpdateManager newAtlasFirmwareUpdateManager() {
    return new AtlasFirmwareUpdateManager();
  }
}
