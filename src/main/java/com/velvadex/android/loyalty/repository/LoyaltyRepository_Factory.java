/*
 * Builds LoyaltyRepository instances from four providers: a dispatcher provider, a loyalty
 * manager, a user manager and loyalty storage. The factory holds the providers. get() pulls one
 * value from each and hands them to newInstance, which calls the repository constructor directly.
 * create() is the static entry point that wraps a set of providers in a new factory.
 */
package com.velvadex.android.loyalty.repository;

import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoyaltyStorage> loyaltyStorageProvider;

  public LoyaltyRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loyaltyStorageProvider = loyaltyStorageProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Each call asks every provider again, so whether repositories share their dependencies
    // depends on how those providers are scoped. The arguments must follow the constructor's
    // parameter order.
    return newInstance(dispatcherProvider.get(), loyaltyManagerProvider.get(), userManagerProvider.get(), loyaltyStorageProvider.get());
  }

  public static LoyaltyRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider) {
    return new LoyaltyRepository_Factory(dispatcherProvider, loyaltyManagerProvider, userManagerProvider, loyaltyStorageProvider);
  }

  /**
   * Being static, this lets code that already holds the four dependencies build a repository
   * without any providers.
   */
  public static LoyaltyRepository newInstance(DispatcherProvider dispatcherProvider,
      LoyaltyManager loyaltyManager, UserManager userManager, LoyaltyStorage loyaltyStorage) {
    return new LoyaltyRepository(dispatcherProvider, loyaltyManager, userManager, loyaltyStorage);
  }
}
