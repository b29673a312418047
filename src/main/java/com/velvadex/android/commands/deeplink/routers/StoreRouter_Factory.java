package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreRouter_Factory implements Factory<StoreRouter> {
  private final Provider<ShopNavigationHelper> shopNavigationHelperProvider;

  private StoreRouter_Factory(Provider<ShopNavigationHelper> shopNavigationHelperProvider) {
    this.shopNavigationHelperProvider = shopNavigationHelperProvider;
  }

  @Override
  public StoreRouter get() {
    return newInstance(shopNavigationHelperProvider.get());
  }

  public static StoreRouter_Factory create(Provider<ShopNavigationHelper> shopNavigationHelperProvider) {
    return new StoreRouter_Factory(shopNavigationHelperProvider);
  }

  public static StoreRouter newInstance(ShopNavigationHelper shopNavigationHelper) {
    return new StoreRouter(shopNavigationHelper);
  }
}
