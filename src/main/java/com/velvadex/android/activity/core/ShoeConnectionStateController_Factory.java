/*
 * Dagger factory that builds a new ShoeConnectionStateController on each get. It runs the
 * no-argument constructor, then takes one value from each of seven providers and writes it into
 * the matching field through the members injector's static setters. The providers are held from
 * construction onward, so their own scoping decides whether dependencies are shared between
 * controllers. create is the static way to obtain a factory, and provideInstance builds an
 * instance straight from providers without needing one.
 */
package com.velvadex.android.activity.core;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoeConnectionStateController_Factory implements Factory<ShoeConnectionStateController> {
  /**
   * One provider per injected field of the controller, kept in the controller's field order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  public ShoeConnectionStateController_Factory(Provider<Context> contextProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    this.contextProvider = contextProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
  }

  @Override
  public ShoeConnectionStateController get() {
    // No caching happens here: every call constructs a new controller, so any reuse depends on how
    // the caller holds the result.
    return provideInstance(contextProvider, systemFeaturesProvider, systemSettingsProvider, deviceManagerWrapperProvider, eventBusProvider, recordTimerProvider, atlasShoeManagerProvider);
  }

  public static ShoeConnectionStateController provideInstance(
      Provider<Context> contextProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    // The constructor only creates the connection-state observer. Its lambda reads fields when it
    // runs, not when it is created, so it can be built before the fields are filled.
    ShoeConnectionStateController instance = new ShoeConnectionStateController();
    // Each provider's get is called exactly once per instance, in the same order injectMembers
    // uses.
    ShoeConnectionStateController_MembersInjector.injectContext(instance, contextProvider.get());
    ShoeConnectionStateController_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    ShoeConnectionStateController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    ShoeConnectionStateController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    ShoeConnectionStateController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ShoeConnectionStateController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    ShoeConnectionStateController_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    return instance;
  }

  public static ShoeConnectionStateController_Factory create(
      Provider<Context> contextProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    // Only stores the providers; no provider is asked for a value until get or provideInstance
    // runs.
    return new ShoeConnectionStateController_Factory(contextProvider, systemFeaturesProvider, systemSettingsProvider, deviceManagerWrapperProvider, eventBusProvider, recordTimerProvider, atlasShoeManagerProvider);
  }

  public static ShoeConnectionStateController newShoeConnectionStateController() {
    // Returns an instance with every dependency still null, so callers must inject its members
    // before register or any update.
    return new ShoeConnectionStateController();
  }
}
