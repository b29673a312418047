/*
 * Fills the seven injected fields of an existing ShoeConnectionStateController. It can do this all
 * at once through injectMembers, or one at a time through static setters that the factory also
 * calls. It keeps a provider per dependency; on each injection it asks every provider for a value
 * and assigns it directly to the package-visible field, which works only because it shares the
 * controller's package. Values are stored unchecked, so whatever a provider returns, null
 * included, ends up in the field.
 */
package com.velvadex.android.activity.core;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoeConnectionStateController_MembersInjector implements MembersInjector<ShoeConnectionStateController> {
  /**
   * Held until injectMembers runs; none is called at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  public ShoeConnectionStateController_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static counterpart to the constructor, typed as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ShoeConnectionStateController> create(
      Provider<Context> contextProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider) {
    return new ShoeConnectionStateController_MembersInjector(contextProvider, systemFeaturesProvider, systemSettingsProvider, deviceManagerWrapperProvider, eventBusProvider, recordTimerProvider, atlasShoeManagerProvider);
  }

  @Override
  public void injectMembers(ShoeConnectionStateController instance) {
    // Follows the field declaration order. No setter depends on another field, so the order does
    // not change the result.
    injectContext(instance, contextProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value, so injecting the same instance twice
   * replaces each dependency.
   */
  public static void injectContext(ShoeConnectionStateController instance, Context context) {
    instance.context = context;
  }

  public static void injectSystemFeatures(ShoeConnectionStateController instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectSystemSettings(ShoeConnectionStateController instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectDeviceManagerWrapper(ShoeConnectionStateController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectEventBus(ShoeConnectionStateController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRecordTimer(ShoeConnectionStateController instance,
      RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectAtlasShoeManager(ShoeConnectionStateController instance,
      AtlasShoeManagerImpl atlasShoeManager) {
    // Last of the seven. After this the controller can be registered, as long as its strip view is
    // set before the first update.
    instance.atlasShoeManager = atlasShoeManager;
  }
}
