/*
 * Builds ZipCodeRepository instances purely by constructor injection. get() fetches a
 * LoyaltyManager, a DispatcherProvider and a UserManager from the stored providers and passes them
 * to newInstance(). No field injection follows, so the repository is complete once its constructor
 * returns.
 */
package com.velvadex.android.loyalty.repository;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() creates a separate repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZipCodeRepository_Factory implements Factory<ZipCodeRepository> {
  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  private ZipCodeRepository_Factory(Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ZipCodeRepository get() {
    // The three providers are queried in constructor parameter order, each once per call. Repeated
    // get() calls can therefore receive different dependency objects if the providers hand out new
    // ones.
    return newInstance(loyaltyManagerProvider.get(), dispatcherProvider.get(), userManagerProvider.get());
  }

  public static ZipCodeRepository_Factory create(
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    return new ZipCodeRepository_Factory(loyaltyManagerProvider, dispatcherProvider, userManagerProvider);
  }

  // Forwards the three values straight to the constructor, so callers that already hold the
  // dependencies can build a repository without any providers.
  public static ZipCodeRepository newInstance(LoyaltyManager loyaltyManager,
      DispatcherProvider dispatcherProvider, UserManager userManager) {
    return new ZipCodeRepository(loyaltyManager, dispatcherProvider, userManager);
  }
}
