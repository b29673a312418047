/*
 * Wires the dependencies of a ConnectionFragment through Dagger's MembersInjector contract. A
 * Provider for each dependency is held from construction, and each call to injectMembers pulls
 * fresh values from those providers and assigns them to the fragment. The first six values go
 * through BaseFragment_MembersInjector into the base fragment's fields, and the rest go through
 * this class's static setters into the fragment's own fields. Two dependencies are handed over as
 * Providers rather than resolved values, so the fragment decides when to obtain those instances.
 */
package com.velvadex.android.activity.device;

import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.support.SupportManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores nineteen Providers and resolves them only inside injectMembers, so building the injector
 * does no dependency lookup and one injector can fill any number of fragment instances.
 */
public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  /**
   * Each field holds the Provider passed to the constructor unchanged; none is checked for null,
   * so a null Provider fails with a NullPointerException only when injectMembers calls get() on
   * it.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<RemoteConnectionManager> remoteConnectionManagerProvider;

  private final Provider<RemoteConnectionTypeManager> remoteConnectionTypeManagerProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  /**
   * Kept as a Provider and passed through as is, so the fragment can ask for ConnectionAdapter
   * instances later instead of receiving one at injection time.
   */
  private final Provider<ConnectionAdapter> connectionAdapterProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * Like the connection adapter provider, this is handed to the fragment unresolved rather than
   * through get().
   */
  private final Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

  private final Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * Only assigns the nineteen Providers in parameter order; the order matters because every
   * parameter except the first two differs only in its generic type argument, so a swap of two
   * arguments of different types does not compile, but the field-to-argument mapping must stay
   * aligned with create.
   */
  public ConnectionFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<RemoteConnectionManager> remoteConnectionManagerProvider, Provider<RemoteConnectionTypeManager> remoteConnectionTypeManagerProvider, Provider<UaExceptionHandler> exceptionHandlerProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<ConnectionAdapter> connectionAdapterProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<SystemSettings> systemSettingsProvider, Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider, Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<SupportManager> supportManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.remoteConnectionManagerProvider = remoteConnectionManagerProvider;
    this.remoteConnectionTypeManagerProvider = remoteConnectionTypeManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.connectionAdapterProvider = connectionAdapterProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order and returns
   * the injector through the MembersInjector interface.
   */
  public static MembersInjector<ConnectionFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<RemoteConnectionManager> remoteConnectionManagerProvider, Provider<RemoteConnectionTypeManager> remoteConnectionTypeManagerProvider, Provider<UaExceptionHandler> exceptionHandlerProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<ConnectionAdapter> connectionAdapterProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<SystemSettings> systemSettingsProvider, Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider, Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<ShopNavigationHelper> shopNavigationHelperProvider, Provider<SupportManager> supportManagerProvider) {
    return new ConnectionFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, remoteConnectionManagerProvider, remoteConnectionTypeManagerProvider, exceptionHandlerProvider, hwSensorControllerProvider, connectionAdapterProvider, deviceManagerWrapperProvider, systemFeaturesProvider, systemSettingsProvider, atlasOobeGearCallbackProvider, atlasFirmwareIntegrationCallbackProvider, permissionsManagerProvider, shopNavigationHelperProvider, supportManagerProvider);
  }

  /**
   * Injection runs in a fixed order: base-class members first, then the fragment's own members;
   * each call to get() happens here, once per field, every time a fragment is injected.
   */
  @Override
  public void injectMembers(ConnectionFragment instance) {
    // These six setters live on BaseFragment_MembersInjector because the target fields belong to
    // the base fragment; this class only supplies the values.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the values go to fields declared on ConnectionFragment itself, through the
    // static setters below.
    injectRemoteConnectionManager(instance, remoteConnectionManagerProvider.get());
    injectRemoteConnectionTypeManager(instance, remoteConnectionTypeManagerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    // The Provider object itself is stored on the fragment, so no ConnectionAdapter is created
    // during injection.
    injectConnectionAdapterProvider(instance, connectionAdapterProvider);
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // analyticsProvider.get() is called a second time here, separately from the base-class call
    // above, so the base field and this field hold the same object only if that provider returns
    // the same instance on each call.
    injectAnalytics(instance, analyticsProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    // Passed through unresolved, in the same way as the connection adapter provider.
    injectAtlasOobeGearCallbackProvider(instance, atlasOobeGearCallbackProvider);
    injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectShopNavigationHelper(instance, shopNavigationHelperProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which requires the target field on
   * ConnectionFragment to be visible from this package; they can also be called on their own to
   * set a single member without the full injection pass.
   */
  public static void injectRemoteConnectionManager(ConnectionFragment instance,
      RemoteConnectionManager remoteConnectionManager) {
    instance.remoteConnectionManager = remoteConnectionManager;
  }

  public static void injectRemoteConnectionTypeManager(ConnectionFragment instance,
      RemoteConnectionTypeManager remoteConnectionTypeManager) {
    instance.remoteConnectionTypeManager = remoteConnectionTypeManager;
  }

  public static void injectExceptionHandler(ConnectionFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectHwSensorController(ConnectionFragment instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  /**
   * Unlike most setters here, this one takes and stores a Provider, matching a fragment field of
   * type Provider<ConnectionAdapter>.
   */
  public static void injectConnectionAdapterProvider(ConnectionFragment instance,
      Provider<ConnectionAdapter> connectionAdapterProvider) {
    instance.connectionAdapterProvider = connectionAdapterProvider;
  }

  public static void injectDeviceManagerWrapper(ConnectionFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Writes the fragment's own analytics field; the base fragment's analytics field is set
   * separately through BaseFragment_MembersInjector.injectAnalytics.
   */
  public static void injectAnalytics(ConnectionFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectSystemFeatures(ConnectionFragment instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectSystemSettings(ConnectionFragment instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectAtlasOobeGearCallbackProvider(ConnectionFragment instance,
      Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider) {
    instance.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
  }

  public static void injectAtlasFirmwareIntegrationCallback(ConnectionFragment instance,
      AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
    instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
  }

  public static void injectPermissionsManager(ConnectionFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectShopNavigationHelper(ConnectionFragment instance,
      ShopNavigationHelper shopNavigationHelper) {
    instance.shopNavigationHelper = shopNavigationHelper;
  }

  public static void injectSupportManager(ConnectionFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }
}
