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
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.automation.AutomationManager;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.common.KeyboardLayoutAdjustment_Factory;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.MmfSystemTime_Factory;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordStatsManager;
import com.velvadex.android.record.RecordStatsManager_Factory;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.RecordTimer_MembersInjector;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage_Factory;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage_Factory;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.time.NtpSystemTime;
"""
rep("import com.velvadex.android.common.PermissionPrefs;\n", IMPORTS+"import com.velvadex.android.common.PermissionPrefs;\n")
rep("import android.content.Context;\n","import android.app.ActivityManager;\nimport android.app.NotificationManager;\nimport android.content.Context;\nimport android.os.PowerManager;\nimport android.os.Vibrator;\n")

# Fragment component
rep("""  private static final class FragmentCImpl implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {""",
"""  private static final class FragmentCImpl implements LoginIntroFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {""")
rep("""    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }
""","""    @Override
    public void injectLoginIntroFragment(LoginIntroFragment loginIntroFragment) {
      injectLoginIntroFragment2(loginIntroFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private BellIconManager bellIconManager() {
      BellIconManager instance = new BellIconManager();
      instance.notificationsPendingCountCache = singletonCImpl.notificationsPendingCountCacheProvider.get();
      instance.notificationSdk = singletonCImpl.uacfNotificationSdkProvider;
      return instance;
    }

    /** BaseFragment's members first, then the screen's own. */
    private void injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, singletonCImpl.provideContextProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, singletonCImpl.providesSyncDataEmitterProvider.get());
      BaseFragment_MembersInjector.injectProgressController(instance, new MultiProgressController(singletonCImpl.provideContextProvider.get()));
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
    }

    private LoginIntroFragment injectLoginIntroFragment2(LoginIntroFragment instance) {
      injectBaseFragment(instance);
      LoginIntroFragment_MembersInjector.injectConfig(instance, singletonCImpl.appConfigProvider.get());
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, KeyboardLayoutAdjustment_Factory.newInstance());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, singletonCImpl.deviceManagerWrapperProvider.get());
      return instance;
    }
  }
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

# Singleton fields
rep("""    Provider<PermissionsManager> permissionsManagerProvider;
""","""    Provider<PermissionsManager> permissionsManagerProvider;

    Provider<CoreAppDataEmitter> providesCoreAppDataEmitterProvider;

    Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    Provider<GoogleBillingHelper> googleBillingHelperProvider;

    Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    Provider<RecordEmitter> providesRecordEmitterProvider;

    Provider<RecordStatsStorage> recordStatsStorageProvider;

    Provider<RecordSettingsStorage> recordSettingsStorageProvider;

    Provider<RecordTimerStorage> recordTimerStorageProvider;

    Provider<NtpSystemTime> ntpSystemTimeProvider;

    Provider<MmfSystemTime> mmfSystemTimeProvider;

    Provider<SystemSettings> systemSettingsProvider;

    Provider<RecordStatsManager> recordStatsManagerProvider;

    Provider<RecordTimer> recordTimerProvider;

    Provider<RecordManager> recordManagerProvider;

    Provider<AppStartUpProcess> appStartUpProcessProvider;

    Provider<ApplicationLifecycle> applicationLifecycleProvider;

    Provider<AutomationManager> automationManagerProvider;
""")
rep("""      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(provideContextProvider, locationPreferencesProvider, permissionPrefsProvider, provideDispatcherProvider));
""","""      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(provideContextProvider, locationPreferencesProvider, permissionPrefsProvider, provideDispatcherProvider));
      this.providesCoreAppDataEmitterProvider = DoubleCheck.provider(() -> new CoreAppDataEmitter(provideDispatcherProvider.get()));
      this.providesSyncDataEmitterProvider = DoubleCheck.provider(() -> new SyncDataEmitter(provideDispatcherProvider.get()));
      this.googleBillingHelperProvider = DoubleCheck.provider(GoogleBillingHelper::new);
      this.notificationsPendingCountCacheProvider = DoubleCheck.provider(() -> new NotificationsPendingCountCache(provideContextProvider.get()));
      this.providesRecordEmitterProvider = DoubleCheck.provider(() -> new RecordEmitter(provideDispatcherProvider.get()));
      this.recordStatsStorageProvider = DoubleCheck.provider(RecordStatsStorage_Factory.create(provideContextProvider));
      this.recordSettingsStorageProvider = DoubleCheck.provider(RecordSettingsStorage_Factory.create(provideContextProvider, providesRecordEmitterProvider));
      this.recordTimerStorageProvider = DoubleCheck.provider(RecordTimerStorage_Factory.create(provideContextProvider));
      this.ntpSystemTimeProvider = DoubleCheck.provider(() -> new NtpSystemTime(provideContextProvider.get(), recordTimerStorageProvider.get()));
      this.mmfSystemTimeProvider = DoubleCheck.provider(MmfSystemTime_Factory.create(ntpSystemTimeProvider));
      this.systemSettingsProvider = SystemSettings_Factory.create(provideContextProvider, () -> systemService(NotificationManager.class), () -> systemService(PowerManager.class), () -> systemService(ActivityManager.class));
      this.recordStatsManagerProvider = DoubleCheck.provider(RecordStatsManager_Factory.create());
      this.recordTimerProvider = DoubleCheck.provider(() -> injectRecordTimer(new RecordTimer()));
      this.recordManagerProvider = DoubleCheck.provider(() -> injectRecordManager(new RecordManager()));
      this.appStartUpProcessProvider = DoubleCheck.provider(() -> injectAppStartUpProcess(new AppStartUpProcess()));
      this.applicationLifecycleProvider = DoubleCheck.provider(() -> injectApplicationLifecycle(new ApplicationLifecycle()));
      this.automationManagerProvider = DoubleCheck.provider(() -> new AutomationManager(authenticationManagerProvider.get(), provideDispatcherProvider.get()));
      //@@MORE_BINDINGS@@
    }

    private <T> T systemService(Class<T> serviceClass) {
      return provideContextProvider.get().getSystemService(serviceClass);
    }

    private RecordTimer injectRecordTimer(RecordTimer instance) {
      RecordTimer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
      RecordTimer_MembersInjector.injectPowerManager(instance, systemService(PowerManager.class));
      RecordTimer_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      RecordTimer_MembersInjector.injectRecordEmitter(instance, providesRecordEmitterProvider.get());
      RecordTimer_MembersInjector.injectRecordStatsManager(instance, recordStatsManagerProvider.get());
      return instance;
    }

    private RecordManager injectRecordManager(RecordManager instance) {
      instance.recordTimer = recordTimerProvider.get();
      instance.mmfSystemTime = mmfSystemTimeProvider.get();
      instance.ntpSystemTime = ntpSystemTimeProvider.get();
      instance.systemSettings = systemSettingsProvider.get();
      instance.recordStatsStorage = recordStatsStorageProvider.get();
      instance.recordSettingsStorage = recordSettingsStorageProvider.get();
      instance.recordEmitter = providesRecordEmitterProvider.get();
      instance.vibrator = systemService(Vibrator.class);
      return instance;
    }

    private AppStartUpProcess injectAppStartUpProcess(AppStartUpProcess instance) {
      instance.context = provideContextProvider.get();
      instance.userManager = provideUserManagerProvider.get();
      instance.googleBillingHelper = googleBillingHelperProvider.get();
      return instance;
    }

    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle instance) {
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
""")
rep("""    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }""","""    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      instance.applicationLifecycle = applicationLifecycleProvider.get();
      return instance;
    }""")
open(p,'w').write(s)
