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
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {""",
"""  private static final class FragmentCImpl implements LoginIntroFragment_GeneratedInjector,
      BatteryOptimizationFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {""")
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
open(p,'w').write(s)
