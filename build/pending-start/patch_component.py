import re,sys
p=(sys.argv[1] if len(sys.argv)>1 else '.')+'/src/main/java/com/velvadex/android/config/DaggerBaseApplication_HiltComponents_SingletonC.java'
s=open(p).read()
def rep(old,new,count=1):
    global s
    assert old in s, old[:80]
    s=s.replace(old,new,count)

IMPORTS = """import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.core.LaunchActivity_GeneratedInjector;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.LoginIntroFragment_GeneratedInjector;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.common.KeyboardLayoutAdjustment_Factory;
"""
rep("import com.velvadex.android.common.PermissionPrefs;\n", IMPORTS+"import com.velvadex.android.common.PermissionPrefs;\n")

# Fragment component
rep("""  private static final class FragmentCImpl implements BatteryOptimizationFragment_GeneratedInjector,
""",
"""  private static final class FragmentCImpl implements LoginIntroFragment_GeneratedInjector,
      BatteryOptimizationFragment_GeneratedInjector,
""")
rep("""    private BellIconManager bellIconManager() {
""","""    @Override
    public void injectLoginIntroFragment(LoginIntroFragment loginIntroFragment) {
      injectLoginIntroFragment2(loginIntroFragment);
    }

    private LoginIntroFragment injectLoginIntroFragment2(LoginIntroFragment instance) {
      injectBaseFragment(instance);
      LoginIntroFragment_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, KeyboardLayoutAdjustment_Factory.newInstance());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, singletonCImpl.deviceManagerWrapperProvider.get());
      return instance;
    }

    private BellIconManager bellIconManager() {
""")
# Activity component
rep("""  private static final class ActivityCImpl implements HostActivity_GeneratedInjector,""",
"""  private static final class ActivityCImpl implements HostActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,""")
rep("""    @Override
    public void injectHostActivity(HostActivity hostActivity) {
      injectHostActivity2(hostActivity);
    }
""","""    @Override
    public void injectHostActivity(HostActivity hostActivity) {
      injectHostActivity2(hostActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }
""")
rep("""    private HostActivity injectHostActivity2(HostActivity instance) {""",
"""    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectApplicationLifecycle(instance, singletonCImpl.applicationLifecycleProvider.get());
      LaunchActivity_MembersInjector.injectCoreAppDataEmitter(instance, singletonCImpl.providesCoreAppDataEmitterProvider.get());
      LaunchActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      LaunchActivity_MembersInjector.injectAutomationManager(instance, singletonCImpl.automationManagerProvider.get());
      return instance;
    }

    private HostActivity injectHostActivity2(HostActivity instance) {""")
rep("import com.velvadex.android.activity.core.LaunchActivity_GeneratedInjector;\n","import com.velvadex.android.activity.core.LaunchActivity_GeneratedInjector;\nimport com.velvadex.android.activity.core.LaunchActivity_MembersInjector;\n")

# Singleton: the application lifecycle (the other singleton bindings are in the component already)
rep("""    Provider<AutomationManager> automationManagerProvider;
""","""    Provider<AutomationManager> automationManagerProvider;

    Provider<ApplicationLifecycle> applicationLifecycleProvider;
""")
rep("""      //@@MORE_BINDINGS@@
""","""      this.applicationLifecycleProvider = DoubleCheck.provider(() -> injectApplicationLifecycle(new ApplicationLifecycle()));
      //@@MORE_BINDINGS@@
""")
rep("""    private AppStartUpProcess injectAppStartUpProcess(AppStartUpProcess instance) {""","""    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle instance) {
      instance.applicationContext = (BaseApplication) provideContextProvider.get();
      instance.rolloutManager = rolloutManagerProvider.get();
      instance.syncScheduler = mmfSyncSchedulerProvider.get();
      instance.recordManager = recordManagerProvider.get();
      instance.analytics = analyticsManagerProvider.get();
      instance.appStartUpProcess = appStartUpProcessProvider.get();
      instance.coreAppDataEmitter = providesCoreAppDataEmitterProvider.get();
      instance.dispatcherProvider = provideDispatcherProvider.get();
      instance.googleBillingHelper = googleBillingHelperProvider.get();
      instance.shoeOobeGearCallback = shoeOobeGearCreationCallbackProvider.get();
      instance.deviceManagerWrapper = deviceManagerWrapperProvider.get();
      instance.atlasRolloutManagerImpl = atlasRolloutManagerImplProvider.get();
      instance.atlasShoeHomeLoader = atlasShoeHomeLoaderImplProvider.get();
      instance.connectionStateProvider = connectionStateProvider.get();
      instance.atlasFirmwareIntegrationCallback = shoeFirmwareIntegrationCallbackProvider.get();
      return instance;
    }

    private AppStartUpProcess injectAppStartUpProcess(AppStartUpProcess instance) {""")
rep("""      //@@MORE_APPLICATION_MEMBERS@@
""","""      instance.applicationLifecycle = applicationLifecycleProvider.get();
""")

# ---------------------------------------------------------------------------------------------
# DeviceManagerWrapper and the three shoe bindings ApplicationLifecycle reads, as ApplicationModule
# makes them. DMW_NOW: the wrapper's dependencies whose classes build today (checked by applying
# this block alone and compiling); DMW_REST: the wrapper, AtlasV2Shoe and the three shoe bindings.
DMW_IMPORTS = """import android.hardware.SensorManager;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemFeatures_Factory;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.VersionManager_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager_Factory;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper_Factory;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
"""
DMW_NOW_FIELDS = """
    Provider<SystemFeatures> systemFeaturesProvider;

    Provider<GearManager> provideGearManagerProvider;

    Provider<UserGearManager> provideUserGearManagerProvider;

    Provider<DataSourceManager> provideDataSourceManagerProvider;

    Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider;

    Provider<FileDigestUtil> provideFileDigestUtilProvider;

    Provider<AtlasFileDownloadUtil> atlasFileDownloadUtilProvider;

    Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    Provider<UacfConfigurationSdk> provideUacfConfigurationSdkProvider;

    Provider<ConfigurationManager> configurationManagerProvider;

    Provider<PackageFeatures> packageFeaturesProvider;

    Provider<VersionManager> versionManagerProvider;

    Provider<SensorDataEmitter> sensorDataEmitterProvider;

    Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    Provider<HeartRateDeviceWrapper> heartRateDeviceWrapperProvider;
"""
DMW_NOW = """      // The device wrapper's dependencies (ApplicationModule, UaSdkModule, StudioModule).
      this.systemFeaturesProvider = DoubleCheck.provider(SystemFeatures_Factory.create(provideContextProvider, () -> systemService(SensorManager.class)));
      this.provideGearManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getGearManager());
      this.provideUserGearManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getUserGearManager());
      this.provideDataSourceManagerProvider = DoubleCheck.provider(() -> provideUaProvider.get().getDataSourceManager());
      this.deviceManagerAnalyticsWrapperProvider = DoubleCheck.provider(DeviceManagerAnalyticsWrapper_Factory.create(analyticsManagerProvider));
      this.provideFileDigestUtilProvider = DoubleCheck.provider(FileDigestUtil::new);
      this.atlasFileDownloadUtilProvider = DoubleCheck.provider(AtlasFileDownloadUtil_Factory.create(providesOkHttpClientProvider, authenticationManagerProvider));
      this.atlasFirmwareUpdateManagerProvider = DoubleCheck.provider(AtlasFirmwareUpdateManager_Factory.create(provideContextProvider, provideFileDigestUtilProvider, atlasFileDownloadUtilProvider, providesVariantSdkProvider, analyticsManagerProvider, appConfigProvider, provideDispatcherProvider));
      this.provideUacfConfigurationSdkProvider = DoubleCheck.provider(() -> providesUasdkConfigProvider.get().createConfigurationSdk());
      this.configurationManagerProvider = DoubleCheck.provider(() -> new ConfigurationManager(provideUacfConfigurationSdkProvider.get()));
      this.packageFeaturesProvider = DoubleCheck.provider(PackageFeatures_Factory.create(provideContextProvider));
      this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(provideBaseApplicationProvider, configurationManagerProvider, appConfigProvider, packageFeaturesProvider));
      this.sensorDataEmitterProvider = DoubleCheck.provider(() -> new SensorDataEmitter(provideDispatcherProvider.get()));
      this.providesDeviceDataEmitterProvider = DoubleCheck.provider(() -> new DeviceDataEmitter(provideDispatcherProvider.get().io()));
      this.providesHeartRateDataEmitterProvider = DoubleCheck.provider(() -> new HeartRateDataEmitter(provideDispatcherProvider.get().io()));
      this.heartRateDeviceWrapperProvider = HeartRateDeviceWrapper_Factory.create(provideContextProvider, providesDeviceDataEmitterProvider, () -> provideContextProvider.get().getResources(), recordTimerProvider, analyticsManagerProvider, providesHeartRateDataEmitterProvider, sensorDataEmitterProvider);
"""
def dmw_now():
    rep("import com.velvadex.android.common.PermissionPrefs;\n", DMW_IMPORTS + "import com.velvadex.android.common.PermissionPrefs;\n")
    rep("""    Provider<MmfSyncScheduler> mmfSyncSchedulerProvider;
""", """    Provider<MmfSyncScheduler> mmfSyncSchedulerProvider;
""" + DMW_NOW_FIELDS)
    rep("""      //@@MORE_BINDINGS@@
""", DMW_NOW + """      //@@MORE_BINDINGS@@
""")

DMW_REST_IMPORTS = """import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorageImpl_Factory;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.DeviceManagerWrapper_MembersInjector;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
"""
DMW_REST_FIELDS = """
    Provider<HrDeviceStateStorage> providesHrDeviceStateStorageProvider;

    Provider<AtlasDataEmitter> providesAtlasDataEmitterProvider;

    Provider<AtlasV2Shoe> atlasV2ShoeProvider;

    Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    Provider<ShoeOobeGearCreationCallback> shoeOobeGearCreationCallbackProvider;

    Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    Provider<ShoeFirmwareIntegrationCallback> shoeFirmwareIntegrationCallbackProvider;
"""
# What is still to be decided by the classes' own generated forms (devices' AtlasV2Shoe_Factory /
# _MembersInjector over AtlasShoe's 18 fields and its own AtlasFirmwareUpdateManager;
# AtlasGearCreationTask's injector; AtlasShoeHomeLoaderImpl's managers; ApplicationModule's
# provideLatestFirmwareData, which needs dalnelia's TiFirmware) is named in the README.
DMW_REST = """      // Not built yet: HrDeviceStateStorageImpl (details' activity/device/heartrate) and AtlasDataEmitter (devices).
      this.providesHrDeviceStateStorageProvider = DoubleCheck.provider((Provider) HrDeviceStateStorageImpl_Factory.create(provideContextProvider));
      this.providesAtlasDataEmitterProvider = DoubleCheck.provider(() -> new AtlasDataEmitter(provideDispatcherProvider.get()));
      // ApplicationModule: the device wrapper (with its field, HrDeviceStateStorage) over a new
      // V2 shoe and heart-rate wrapper per remembered device.
      this.atlasV2ShoeProvider = AtlasV2Shoe_Factory.create(provideContextProvider, analyticsManagerProvider, providesDeviceDataEmitterProvider, deviceSyncNotificationManagerProvider, pendingWorkoutManagerProvider, providesAtlasDataEmitterProvider, providesSyncDataEmitterProvider, sensorDataEmitterProvider, provideGearManagerProvider, provideUserManagerProvider, provideDataSourceManagerProvider, atlasShoeManagerImplProvider, recordTimerProvider, selectedGearManagerProvider, externalActivityLaunchManagerProvider, supportManagerProvider, provideDispatcherProvider, activityTypeManagerHelperProvider, atlasFirmwareUpdateManagerProvider);
      this.deviceManagerWrapperProvider = DoubleCheck.provider(() -> {
        DeviceManagerWrapper instance = new DeviceManagerWrapper(provideContextProvider.get(), permissionsManagerProvider.get(), provideUserManagerProvider.get(), recordTimerProvider.get(), provideGearManagerProvider.get(), systemSettingsProvider.get(), systemFeaturesProvider.get(), atlasV2ShoeProvider, heartRateDeviceWrapperProvider, deviceManagerAnalyticsWrapperProvider.get(), atlasFirmwareUpdateManagerProvider.get(), providesConnectionStateManagerProvider.get(), versionManagerProvider.get(), provideDispatcherProvider.get(), providesPopupDataEmitterProvider.get(), sensorDataEmitterProvider.get());
        instance.hrDeviceStateStorage = providesHrDeviceStateStorageProvider.get();
        return instance;
      });
      this.atlasGearCreationTaskProvider = AtlasGearCreationTask_Factory.create(provideDispatcherProvider, premiumManagerProvider, atlasShoeManagerImplProvider, provideGearManagerProvider, provideUserManagerProvider, selectedGearManagerProvider, activityTypeManagerHelperProvider, provideContextProvider, analyticsManagerProvider, provideDataSourceManagerProvider, deviceManagerWrapperProvider);
      this.shoeOobeGearCreationCallbackProvider = DoubleCheck.provider(ShoeOobeGearCreationCallback_Factory.create(deviceManagerWrapperProvider, atlasGearCreationTaskProvider, provideGearManagerProvider, analyticsManagerProvider, providesAtlasDataEmitterProvider));
      this.atlasShoeHomeLoaderImplProvider = DoubleCheck.provider(() -> new AtlasShoeHomeLoaderImpl(atlasShoeManagerImplProvider.get(), atlasShoeWorkoutManagerImplProvider.get(), atlasShoeHomeUserManagerImplProvider.get(), providesActivityTypeManagerProvider.get(), activityTypeManagerHelperProvider.get(), providesWorkoutManagerProvider.get(), workoutConverterProvider.get(), provideUserManagerProvider.get(), pendingWorkoutManagerProvider.get(), deviceManagerWrapperProvider.get(), workoutNameFormatProvider.get(), provideDispatcherProvider.get()));
      this.shoeFirmwareIntegrationCallbackProvider = DoubleCheck.provider(() -> new ShoeFirmwareIntegrationCallback(atlasFirmwareUpdateManagerProvider.get(), provideLatestFirmwareData(provideContextProvider.get()), recordTimerProvider.get(), provideDispatcherProvider.get()));
"""
def dmw_rest():
    # The shoe's workout import service (a Hilt service over config/BaseIntentService).
    rep("import com.velvadex.android.common.PermissionPrefs;\n", """import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService_GeneratedInjector;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService_MembersInjector;
import com.velvadex.android.common.PermissionPrefs;
""")
    rep("""  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {""",
        """  private static final class ServiceCImpl implements AtlasWorkoutImportIntentService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {""")
    rep("""    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
""", """    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectAtlasWorkoutImportIntentService(
        AtlasWorkoutImportIntentService atlasWorkoutImportIntentService) {
      AtlasWorkoutImportIntentService_MembersInjector.injectDeviceManagerWrapper(atlasWorkoutImportIntentService, singletonCImpl.deviceManagerWrapperProvider.get());
    }
""")
    rep("import com.velvadex.android.common.PermissionPrefs;\n", DMW_REST_IMPORTS + "import com.velvadex.android.common.PermissionPrefs;\n")
    rep("""    Provider<MmfSyncScheduler> mmfSyncSchedulerProvider;
""", """    Provider<MmfSyncScheduler> mmfSyncSchedulerProvider;
""" + DMW_REST_FIELDS)
    rep("""      //@@MORE_BINDINGS@@
""", DMW_REST + """      //@@MORE_BINDINGS@@
""")

if __name__ == '__main__':
    mode = sys.argv[2] if len(sys.argv) > 2 else 'all'
    if mode in ('dmw-now',):
        s = open(p).read()
        dmw_now()
    else:
        dmw_now()
        dmw_rest()
    open(p,'w').write(s)
