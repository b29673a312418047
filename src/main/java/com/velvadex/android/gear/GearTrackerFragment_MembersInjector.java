package com.velvadex.android.gear;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GearTrackerFragment: the fields the base fragment declares, then
 * the fragment's own.
 */
public final class GearTrackerFragment_MembersInjector implements MembersInjector<GearTrackerFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  private final Provider<ShoeOobeGearCallback> atlasOobeGearCallbackProvider;

  public GearTrackerFragment_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ShoeOobeGearCallback> atlasOobeGearCallbackProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
  }

  public static MembersInjector<GearTrackerFragment> create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ShoeOobeGearCallback> atlasOobeGearCallbackProvider) {
    return new GearTrackerFragment_MembersInjector(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        syncDataEmitterProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        eventBusProvider,
        userManagerProvider,
        supportManagerProvider,
        uaExceptionHandlerProvider,
        gearManagerProvider,
        deviceManagerWrapperProvider,
        premiumManagerProvider,
        imageCacheProvider,
        distanceFormatProvider,
        atlasFirmwareIntegrationCallbackProvider,
        atlasOobeGearCallbackProvider);
  }

  @Override
  public void injectMembers(GearTrackerFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    injectAtlasOobeGearCallback(instance, atlasOobeGearCallbackProvider.get());
  }

  public static void injectUserManager(GearTrackerFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSupportManager(GearTrackerFragment instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectUaExceptionHandler(GearTrackerFragment instance, UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectGearManager(GearTrackerFragment instance, GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  public static void injectDeviceManagerWrapper(GearTrackerFragment instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectPremiumManager(GearTrackerFragment instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectImageCache(GearTrackerFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectDistanceFormat(GearTrackerFragment instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectAtlasFirmwareIntegrationCallback(GearTrackerFragment instance, ShoeFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
    instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
  }

  public static void injectAtlasOobeGearCallback(GearTrackerFragment instance, ShoeOobeGearCallback atlasOobeGearCallback) {
    instance.atlasOobeGearCallback = atlasOobeGearCallback;
  }
}
