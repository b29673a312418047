package com.velvadex.android.activity.device.connection;

import android.content.Context;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills BaseRecyclerAdapter's image cache, then the adapter's own fields.
 */
public final class ConnectionAdapter_MembersInjector implements MembersInjector<ConnectionAdapter> {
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

  private ConnectionAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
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

  public static MembersInjector<ConnectionAdapter> create(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AppsDevicesPhotoHelper> appsDevicesPhotoHelperProvider) {
    return new ConnectionAdapter_MembersInjector(imageCacheProvider, contextProvider, hwSensorControllerProvider, hwSensorManagerProvider, userManagerProvider, deviceManagerWrapperProvider, sHealthConnectManagerProvider, healthConnectManagerProvider, rolloutManagerProvider, appsDevicesPhotoHelperProvider);
  }

  @Override
  public void injectMembers(ConnectionAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAppsDevicesPhotoHelper(instance, appsDevicesPhotoHelperProvider.get());
  }

  public static void injectContext(ConnectionAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectHwSensorController(ConnectionAdapter instance, HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectHwSensorManager(ConnectionAdapter instance, HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  public static void injectUserManager(ConnectionAdapter instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDeviceManagerWrapper(ConnectionAdapter instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectSHealthConnectManager(ConnectionAdapter instance, SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectHealthConnectManager(ConnectionAdapter instance, HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  public static void injectRolloutManager(ConnectionAdapter instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectAppsDevicesPhotoHelper(ConnectionAdapter instance, AppsDevicesPhotoHelper appsDevicesPhotoHelper) {
    instance.appsDevicesPhotoHelper = appsDevicesPhotoHelper;
  }
}
