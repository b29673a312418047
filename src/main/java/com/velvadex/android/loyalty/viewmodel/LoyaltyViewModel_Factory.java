/*
 * Supplies LoyaltyViewModel instances from providers of the loyalty repository, loyalty storage,
 * loyalty manager and dispatcher provider. get() resolves each provider once per call and passes
 * the four values to newInstance, which invokes the view model constructor. create() wraps a set
 * of providers in a new factory.
 */
package com.velvadex.android.loyalty.viewmodel;

import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.repository.LoyaltyRepository;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<LoyaltyStorage> loyaltyStorageProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LoyaltyViewModel_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.loyaltyStorageProvider = loyaltyStorageProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Providers are read in constructor parameter order: repository, storage, manager, dispatcher.
    // Because a constructor runs on every get() call, each call returns a new view model, even
    // when the providers hand back shared dependencies.
    return newInstance(loyaltyRepositoryProvider.get(), loyaltyStorageProvider.get(), loyaltyManagerProvider.get(), dispatcherProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoyaltyViewModel_Factory(loyaltyRepositoryProvider, loyaltyStorageProvider, loyaltyManagerProvider, dispatcherProvider);
  }

  /**
   * Only calls the constructor, so adding or reordering a constructor parameter means changing
   * this method, get(), create() and the provider fields together.
   */
  public static LoyaltyViewModel newInstance(LoyaltyRepository loyaltyRepository,
      LoyaltyStorage loyaltyStorage, LoyaltyManager loyaltyManager,
      DispatcherProvider dispatcherProvider) {
    return new LoyaltyViewModel(loyaltyRepository, loyaltyStorage, loyaltyManager, dispatcherProvider);
  }
}
