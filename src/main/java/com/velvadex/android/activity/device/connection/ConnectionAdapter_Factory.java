/*
 * Builds ConnectionAdapter instances for Dagger. It keeps one Provider per dependency. get()
 * creates the adapter through the no-argument constructor and then fills each injected field from
 * its provider, starting with the base adapter's image cache. The factory is obtained through
 * create, and newInstance alone yields an adapter whose injected fields are still unset.
 */
package com.velvadex.android.activity.device.connection;

import android.content.Context;

import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionAdapter_Factory implements Factory<ConnectionAdapter> {
  /**
   * Injected through BaseRecyclerAdapter_MembersInjector rather than ConnectionAdapter's own
   * injector, since the field belongs to the base class.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AppsDevicesPhotoHelper> appsDevicesPhotoHelperProvider;

  /**
   * Private so that instances come only from create; each provider is stored as given.
   */
  private ConnectionAdapter_Factory(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AppsDevicesPhotoHelper> appsDevicesPhotoHelperProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.appsDevicesPhotoHelperProvider = appsDevicesPhotoHelperProvider;
  }

  /**
   * Each call makes a new adapter and calls get on every provider once; whether those calls return
   * shared objects depends on the providers. All fields are set before the instance is returned,
   * so the adapter's methods can rely on them.
   */
  @Override
  public ConnectionAdapter get() {
    ConnectionAdapter instance = newInstance();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ConnectionAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    ConnectionAdapter_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    ConnectionAdapter_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    ConnectionAdapter_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectAppsDevicesPhotoHelper(instance, appsDevicesPhotoHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point. Providers are passed on positionally in constructor order, and since every
   * provider type differs, a misordered argument list does not compile.
   */
  public static ConnectionAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AppsDevicesPhotoHelper> appsDevicesPhotoHelperProvider) {
    return new ConnectionAdapter_Factory(imageCacheProvider, contextProvider, hwSensorControllerProvider, hwSensorManagerProvider, userManagerProvider, deviceManagerWrapperProvider, sHealthConnectManagerProvider, healthConnectManagerProvider, rolloutManagerProvider, appsDevicesPhotoHelperProvider);
  }

  public static ConnectionAdapter newInstance() {
    return new ConnectionAdapter();
  }
}
