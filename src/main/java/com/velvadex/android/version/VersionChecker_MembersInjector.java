/*
 * Fills the six dependency fields of an already constructed VersionChecker. The injector holds one
 * Provider per field. Each injectMembers call asks every Provider for a value and passes it to a
 * matching static setter that assigns the field directly. The static setters can also be called on
 * their own to set one field to a given value without going through the Providers.
 */
package com.velvadex.android.version;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.settings.version.VersionStatusManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionChecker_MembersInjector implements MembersInjector<VersionChecker> {
  /**
   * No Provider is read until injectMembers runs, so constructing the injector resolves no
   * dependencies.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<VersionStatusManager> versionStatusManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public VersionChecker_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Builds a new injector on every call and stores the Providers as given, with no null check
   * here.
   */
  public static MembersInjector<VersionChecker> create(Provider<BaseApplication> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<VersionStatusManager> versionStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VersionChecker_MembersInjector(contextProvider, appConfigProvider,
        appStoreHelperProvider, ntpSystemTimeProvider, versionStatusManagerProvider, dispatcherProvider);
  }

  /**
   * Each call invokes get() on every Provider again, so injecting twice may give different objects
   * unless a Provider returns a shared one. Fields are set in the order listed, so if a Provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(VersionChecker instance) {
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectVersionStatusManager(instance, versionStatusManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * The field is written directly, so VersionChecker.context must be visible from this package;
   * the annotation records the field's full name.
   */
  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.context")
  public static void injectContext(VersionChecker instance, BaseApplication context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.appConfig")
  public static void injectAppConfig(VersionChecker instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.appStoreHelper")
  public static void injectAppStoreHelper(VersionChecker instance, AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.ntpSystemTime")
  public static void injectNtpSystemTime(VersionChecker instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.versionStatusManager")
  public static void injectVersionStatusManager(VersionChecker instance,
      VersionStatusManager versionStatusManager) {
    instance.versionStatusManager = versionStatusManager;
  }

  /**
   * The last of the six setters. Like the others, it checks nothing, so a null argument is stored
   * as it is.
   */
  @InjectedFieldSignature("com.velvadex.android.version.VersionChecker.dispatcherProvider")
  public static void injectDispatcherProvider(VersionChecker instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
