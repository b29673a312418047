/*
 * Dagger factory for ShoeHomeController. create() stores one provider for each injected field of
 * the controller, and every get() builds a fresh controller through newInstance(). get() then
 * passes each provider's value to the matching ShoeHomeController_MembersInjector method, in the
 * order the fields are declared. Because the providers are queried again on each get(), whether
 * dependencies are shared across controllers depends on each provider, not on this class.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.support.SupportManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoeHomeController_Factory implements Factory<ShoeHomeController> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  private final Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider;

  private final Provider<DeviceDataConsumer> deviceDataConsumerProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  private final Provider<SensorDataConsumer> sensorDataConsumerProvider;

  /**
   * Private so that instances come only from create(). It stores the providers without calling
   * them.
   */
  private ShoeHomeController_Factory(
      Provider<Context> contextProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
    this.shoeConnectionDrawerControllerProvider = shoeConnectionDrawerControllerProvider;
    this.deviceDataConsumerProvider = deviceDataConsumerProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
    this.sensorDataConsumerProvider = sensorDataConsumerProvider;
  }

  /**
   * Builds the controller with its empty constructor first and injects the fields afterwards, so
   * nothing run during construction can use the injected members. Each provider's get() is called
   * once per call.
   */
  @Override
  public ShoeHomeController get() {
    ShoeHomeController instance = newInstance();
    ShoeHomeController_MembersInjector.injectContext(instance, contextProvider.get());
    ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    ShoeHomeController_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerControllerProvider.get());
    ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, deviceDataConsumerProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
    ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, sensorDataConsumerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the dependency graph. The arguments are passed to the private
   * constructor in the same order, so the order of these parameters has to match.
   */
  public static ShoeHomeController_Factory create(
      Provider<Context> contextProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider) {
    return new ShoeHomeController_Factory(contextProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, atlasSupportHelperProvider, atlasShoeManagerProvider, supportManagerProvider, popupCoordinatorProvider, shoeConnectionDrawerControllerProvider, deviceDataConsumerProvider, atlasDataConsumerProvider, sensorDataConsumerProvider);
  }

  /**
   * Returns a controller with no fields injected. A caller that uses it directly must supply every
   * dependency before register() or any method that uses them.
   */
  public static ShoeHomeController newInstance() {
    return new ShoeHomeController();
  }
}
