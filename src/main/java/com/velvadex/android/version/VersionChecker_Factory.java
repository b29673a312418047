/*
 * Builds VersionChecker instances for Dagger by holding one Provider per injected dependency.
 * get() first creates an empty checker through its no-argument constructor, then fills each
 * injected field through VersionChecker_MembersInjector. Each get() call returns a new checker, so
 * its in-memory lastChecked starts at 0 and the throttle falls back on the stored preference.
 */
package com.velvadex.android.version;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.settings.version.VersionStatusManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionChecker_Factory implements Factory<VersionChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<VersionStatusManager> versionStatusManagerProvider;

  /**
   * Unlike its siblings this field has no Provider suffix; it supplies the DispatcherProvider that
   * each version-check task passes to its CoroutineTask superclass.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public VersionChecker_Factory(Provider<BaseApplication> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<VersionStatusManager> versionStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.versionStatusManagerProvider = versionStatusManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VersionChecker get() {
    // The constructor injects nothing, so the instance cannot be used until the steps below
    // finish: checkVersion reads appConfig and ntpSystemTime at once, and an unset field there
    // would fail with a NullPointerException.
    VersionChecker instance = newInstance();
    // Each provider is asked again on every get(), so whether dependencies are shared between
    // checkers depends on how those providers are scoped.
    VersionChecker_MembersInjector.injectContext(instance, contextProvider.get());
    VersionChecker_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    VersionChecker_MembersInjector.injectAppStoreHelper(instance, appStoreHelperProvider.get());
    VersionChecker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    VersionChecker_MembersInjector.injectVersionStatusManager(instance, versionStatusManagerProvider.get());
    VersionChecker_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static VersionChecker_Factory create(Provider<BaseApplication> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<VersionStatusManager> versionStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Same result as calling the constructor directly with the same six providers.
    return new VersionChecker_Factory(contextProvider, appConfigProvider, appStoreHelperProvider, ntpSystemTimeProvider, versionStatusManagerProvider, dispatcherProvider);
  }

  public static VersionChecker newInstance() {
    return new VersionChecker();
  }
}
