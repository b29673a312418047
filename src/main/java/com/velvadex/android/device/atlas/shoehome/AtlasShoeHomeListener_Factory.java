/*
 * Builds AtlasShoeHomeListener objects for Dagger. The listener is made with its no-arg
 * constructor, and its five fields are then set through AtlasShoeHomeListener_MembersInjector from
 * one Provider each. The constructor and create() only keep the providers; dependencies are
 * fetched when get() or provideInstance runs. The listener stays unregistered from the bus until
 * its own initialize() is called.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a separate listener built from a fresh get() on every provider.
 */
public final class AtlasShoeHomeListener_Factory implements Factory<AtlasShoeHomeListener> {
  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

  private final Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  public AtlasShoeHomeListener_Factory(
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
      Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider) {
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
  }

  /**
   * Delegates to the static provideInstance, which also serves callers that hold the providers but
   * no factory.
   */
  @Override
  public AtlasShoeHomeListener get() {
    return provideInstance(
        selectedGearManagerProvider,
        deviceManagerWrapperProvider,
        eventBusProvider,
        atlasOobeGearCallbackProvider,
        atlasFirmwareIntegrationCallbackProvider);
  }

  public static AtlasShoeHomeListener provideInstance(
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
      Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider) {
    // Fields are set in the order they are declared on the listener; none of the setters reads
    // another field, so the order carries no dependency.
    AtlasShoeHomeListener instance = new AtlasShoeHomeListener();
    AtlasShoeHomeListener_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    AtlasShoeHomeListener_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    AtlasShoeHomeListener_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AtlasShoeHomeListener_MembersInjector.injectAtlasOobeGearCallback(instance, atlasOobeGearCallbackProvider.get());
    AtlasShoeHomeListener_MembersInjector.injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static AtlasShoeHomeListener_Factory create(
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
      Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider) {
    return new AtlasShoeHomeListener_Factory(
        selectedGearManagerProvider,
        deviceManagerWrapperProvider,
        eventBusProvider,
        atlasOobeGearCallbackProvider,
        atlasFirmwareIntegrationCallbackProvider);
  }

  /**
   * Returns a listener with all five fields null; calling initialize() on it would fail at its
   * first field use.
   */
  public static AtlasShoeHomeListener newAtlasShoeHomeListener() {
    return new AtlasShoeHomeListener();
  }
}
