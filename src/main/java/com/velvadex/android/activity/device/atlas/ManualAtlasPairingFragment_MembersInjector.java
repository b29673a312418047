/*
 * Fills a ManualAtlasPairingFragment's injectable fields from eleven providers. The providers are
 * stored at construction, and each injectMembers call reads one value from every provider. Six of
 * those values go into base-class fields through BaseFragment_MembersInjector, and five into the
 * fragment's own fields through the static inject methods. The static methods can also be called
 * alone, each assigning a single field.
 */
package com.velvadex.android.activity.device.atlas;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holding providers rather than instances means no dependency is fetched until injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualAtlasPairingFragment_MembersInjector implements MembersInjector<ManualAtlasPairingFragment> {
  // The first six providers feed fields declared on the base fragment, not on
  // ManualAtlasPairingFragment itself.
  private final Provider<BaseApplication> appContextProvider;

  // AnalyticsManager appears twice: this provider fills the base-class analytics field, while
  // analyticsManagerProvider fills the fragment's own analyticsManager field, and each is read
  // with its own get call.
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // The remaining five providers match the fragment's @Inject fields one to one.
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<ShoeOobeGearCallback> shoeOobeGearCallbackProvider;

  private final Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Parameter order must match create and the field list; the constructor only stores the
  // providers and calls none of them.
  public ManualAtlasPairingFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ShoeOobeGearCallback> shoeOobeGearCallbackProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.shoeOobeGearCallbackProvider = shoeOobeGearCallbackProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Takes the same eleven providers in the same order and passes them straight to the constructor.
  public static MembersInjector<ManualAtlasPairingFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<ShoeOobeGearCallback> shoeOobeGearCallbackProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ManualAtlasPairingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, deviceManagerWrapperProvider, shoeOobeGearCallbackProvider, atlasFirmwareIntegrationCallbackProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ManualAtlasPairingFragment instance) {
    // Base-class fields are set through BaseFragment_MembersInjector, so the assignments for those
    // fields stay in that class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields are set in this order: device manager wrapper, gear callback,
    // firmware callback, rollout manager, analytics manager; each step only assigns one field, so
    // none relies on another.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectShoeOobeGearCallback(instance, shoeOobeGearCallbackProvider.get());
    injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // @InjectedFieldSignature names the fully qualified field this method writes; the direct
  // assignment compiles because the field is package-private and this class shares the fragment's
  // package.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment.analyticsManager")
  public static void injectAnalyticsManager(ManualAtlasPairingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Sets the gear callback that startOobeActivity hands to ShoeUiManager before pairing starts.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment.shoeOobeGearCallback")
  public static void injectShoeOobeGearCallback(ManualAtlasPairingFragment instance,
      ShoeOobeGearCallback shoeOobeGearCallback) {
    instance.shoeOobeGearCallback = shoeOobeGearCallback;
  }

  // Takes a ShoeFirmwareIntegrationCallback for the field named atlasFirmwareIntegrationCallback;
  // startOobeActivity passes it on to ShoeUiManager.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment.atlasFirmwareIntegrationCallback")
  public static void injectAtlasFirmwareIntegrationCallback(ManualAtlasPairingFragment instance,
      ShoeFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
    instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
  }

  // The wrapper set here is read in startOobeActivity to obtain the base device manager.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(ManualAtlasPairingFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  // Like each inject method here, it assigns the given value directly and does no other work.
  @InjectedFieldSignature("com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment.rolloutManager")
  public static void injectRolloutManager(ManualAtlasPairingFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
