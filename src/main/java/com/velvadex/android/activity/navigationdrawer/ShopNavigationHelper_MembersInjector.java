package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;

import com.velvadex.android.common.PackageFeatures;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Fills the three injected fields of a ShopNavigationHelper: its context, the package features
 * and the user manager.
 */
public final class ShopNavigationHelper_MembersInjector implements MembersInjector<ShopNavigationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PackageFeatures> packageFeaturesProvider;

  private final Provider<UserManager> userManagerProvider;

  private ShopNavigationHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider, Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageFeaturesProvider = packageFeaturesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShopNavigationHelper> create(Provider<Context> contextProvider,
      Provider<PackageFeatures> packageFeaturesProvider, Provider<UserManager> userManagerProvider) {
    return new ShopNavigationHelper_MembersInjector(contextProvider, packageFeaturesProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShopNavigationHelper instance) {
    injectContext(instance, contextProvider.get());
    injectPackageFeatures(instance, packageFeaturesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.context")
  public static void injectContext(ShopNavigationHelper instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.packageFeatures")
  public static void injectPackageFeatures(ShopNavigationHelper instance,
      PackageFeatures packageFeatures) {
    instance.packageFeatures = packageFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper.userManager")
  public static void injectUserManager(ShopNavigationHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
