/*
 * Builds AssetPreCacheChecker instances for dagger. get hands its providers to provideInstance,
 * which runs the constructor, where the main-thread Handler is created. It then sets the Checker
 * fields through Checker_MembersInjector before the subclass fields appContext and imageCache
 * through AssetPreCacheChecker_MembersInjector. Each get calls every provider again, so whether
 * instances are shared is decided by the providers' scoping.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetPreCacheChecker_Factory implements Factory<AssetPreCacheChecker> {
  private final Provider<BaseApplication> appContextAndContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public AssetPreCacheChecker_Factory(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.appContextAndContextProvider = appContextAndContextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public AssetPreCacheChecker get() {
    return provideInstance(
        appContextAndContextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        imageCacheProvider);
  }

  public static AssetPreCacheChecker provideInstance(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ImageCache> imageCacheProvider) {
    AssetPreCacheChecker instance = newAssetPreCacheChecker();
    Checker_MembersInjector.injectContext(instance, appContextAndContextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // The WebView runnables use appContext, while Checker's context, set above, backs the
    // SharedPreferences that hold the last check time.
    AssetPreCacheChecker_MembersInjector.injectAppContext(
        instance, appContextAndContextProvider.get());
    AssetPreCacheChecker_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; none is invoked until get.
   */
  public static AssetPreCacheChecker_Factory create(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new AssetPreCacheChecker_Factory(
        appContextAndContextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        imageCacheProvider);
  }

  /**
   * Every injected field is still null here, so callers must inject all fields before check or
   * forceCheck, which read the clock, the registry and the preferences.
   */
  public static AssetPreCacheChecker newAssetPreCacheChecker() {
    return new AssetPreCacheChecker();
  }
}
