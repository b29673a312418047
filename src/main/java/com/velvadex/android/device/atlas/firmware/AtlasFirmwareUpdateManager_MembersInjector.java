package com.velvadex.android.device.atlas.firmware;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.core.coroutines.DispatcherProvider;

import io.uacf.rollouts.sdk.UacfVariantSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlasFirmwareUpdateManager_MembersInjector implements MembersInjector<AtlasFirmwareUpdateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileDigestUtil> fileDigestUtilProvider;

  private final Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public AtlasFirmwareUpdateManager_MembersInjector(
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

  public static MembersInjector<AtlasFirmwareUpdateManager> create(
      Provider<Context> appContextProvider,
      Provider<FileDigestUtil> fileDigestUtilProvider,
      Provider<AtlasFileDownloadUtil> fileDownloadUtilProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AtlasFirmwareUpdateManager_MembersInjector(appContextProvider, fileDigestUtilProvider, fileDownloadUtilProvider, uacfVariantSdkProvider, analyticsManagerProvider, appConfigProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(AtlasFirmwareUpdateManager instance) {
    injectAppContext(instance, appContextProvider.get());
    injectFileDigestUtil(instance, fileDigestUtilProvider.get());
    injectFileDownloadUtil(instance, fileDownloadUtilProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  public static void injectAppContext(AtlasFirmwareUpdateManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectFileDigestUtil(AtlasFirmwareUpdateManager instance, FileDigestUtil fileDigestUtil) {
    instance.fileDigestUtil = fileDigestUtil;
  }

  public static void injectFileDownloadUtil(AtlasFirmwareUpdateManager instance, AtlasFileDownloadUtil fileDownloadUtil) {
    instance.fileDownloadUtil = fileDownloadUtil;
  }

  public static void injectUacfVariantSdk(AtlasFirmwareUpdateManager instance, UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }

  public static void injectAnalyticsManager(AtlasFirmwareUpdateManager instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppConfig(AtlasFirmwareUpdateManager instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectDispatcherProvider(AtlasFirmwareUpdateManager instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
