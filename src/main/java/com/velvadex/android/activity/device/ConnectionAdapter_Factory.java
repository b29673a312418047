/*
 * Creates ConnectionAdapter instances for Dagger, holding one Provider for each dependency. Each
 * call to get() builds a new adapter with the no-argument constructor and then sets every injected
 * field through the members injectors. The image cache, which is declared on the base adapter, is
 * set first, followed by the adapter's own fields. create wraps a set of providers in a factory,
 * and newConnectionAdapter returns an adapter with nothing injected.
 */
package com.velvadex.android.activity.device;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionAdapter_Factory implements Factory<ConnectionAdapter> {
  /**
   * Providers are stored rather than resolved, so each adapter that is built fetches its values
   * again.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Keeps the providers as given; nothing is fetched until get() runs.
   */
  public ConnectionAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<BaseApplication> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public ConnectionAdapter get() {
    // Delegates to provideInstance, so each call yields a separate adapter.
    return provideInstance(imageCacheProvider, contextProvider, hwSensorControllerProvider, hwSensorManagerProvider, userManagerProvider, deviceManagerWrapperProvider, sHealthConnectManagerProvider, rolloutManagerProvider);
  }

  /**
   * The adapter is constructed first and filled in afterwards, so its injected fields stay null
   * until the lines below run and cannot be used by its constructor.
   */
  public static ConnectionAdapter provideInstance(Provider<ImageCache> imageCacheProvider,
      Provider<BaseApplication> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    ConnectionAdapter instance = new ConnectionAdapter();
    // The image cache belongs to the base adapter, so it goes through that class's injector rather
    // than this adapter's.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ConnectionAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    ConnectionAdapter_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    ConnectionAdapter_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    ConnectionAdapter_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    ConnectionAdapter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the same provider order as the constructor; mixing up two
   * providers of different types would not compile.
   */
  public static ConnectionAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<BaseApplication> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ConnectionAdapter_Factory(imageCacheProvider, contextProvider, hwSensorControllerProvider, hwSensorManagerProvider, userManagerProvider, deviceManagerWrapperProvider, sHealthConnectManagerProvider, rolloutManagerProvider);
  }

  /**
   * Returns an adapter with no fields injected, so the caller must supply them before building the
   * list or binding rows.
   */
  public static ConnectionAdapter newConnectionAdapter() {
    return new ConnectionAdapter();
  }
}
