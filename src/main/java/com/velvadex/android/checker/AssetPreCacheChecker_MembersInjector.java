/*
 * Injects the fields of an AssetPreCacheChecker that was built elsewhere, under dagger's
 * MembersInjector contract. injectMembers sets the four Checker fields through
 * Checker_MembersInjector, then appContext and imageCache through the static helpers here. The
 * factory calls these same helpers, so both paths leave the object in the same state, with the
 * main-thread Handler already made by the constructor.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetPreCacheChecker_MembersInjector
    implements MembersInjector<AssetPreCacheChecker> {
  /**
   * This is the shared source for Checker's context and the subclass's appContext, read once for
   * each.
   */
  private final Provider<BaseApplication> appContextAndContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public AssetPreCacheChecker_MembersInjector(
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

  public static MembersInjector<AssetPreCacheChecker> create(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new AssetPreCacheChecker_MembersInjector(
        appContextAndContextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        imageCacheProvider);
  }

  /**
   * No field here depends on another; what matters is that all are set before check or forceCheck
   * runs. blockingTask needs appContext, while Checker's steps need context, ntpSystemTime and
   * checkerRegistry.
   */
  @Override
  public void injectMembers(AssetPreCacheChecker instance) {
    Checker_MembersInjector.injectContext(instance, appContextAndContextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectAppContext(instance, appContextAndContextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
  }

  /**
   * This writes directly into a package-private field, which is why the helper lives in the
   * checker package.
   */
  public static void injectAppContext(AssetPreCacheChecker instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectImageCache(AssetPreCacheChecker instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
