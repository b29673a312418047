package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;

import com.velvadex.android.common.PackageFeatures;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ShopNavigationHelper with its injected fields filled before the instance is returned.
 */
public final class ShopNavigationHelper_Factory implements Factory<ShopNavigationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  private final Provider<UserManager> userManagerProvider;

  private ShopNavigationHelper_Factory(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider, Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShopNavigationHelper get() {
    ShopNavigationHelper instance = newInstance();
    ShopNavigationHelper_MembersInjector.injectContext(instance, contextProvider.get());
    ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeaturesProvider.get());
    ShopNavigationHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ShopNavigationHelper_Factory create(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider, Provider<UserManager> userManagerProvider) {
    return new ShopNavigationHelper_Factory(contextProvider, packageFeaturesProvider, userManagerProvider);
  }

  public static ShopNavigationHelper newInstance() {
    return new ShopNavigationHelper();
  }
}
