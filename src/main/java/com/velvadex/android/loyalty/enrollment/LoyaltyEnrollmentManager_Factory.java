/*
 * Builds LoyaltyEnrollmentManager instances for Dagger. get() constructs the manager with a
 * DispatcherProvider, then fills its context, loyalty manager, storage and time fields through the
 * static setters of LoyaltyEnrollmentManager_MembersInjector. create() stores the five providers
 * once, and every get() queries each of them again.
 */
package com.velvadex.android.loyalty.enrollment;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded here as scope metadata. get() itself builds a new manager on every
 * call, so any sharing has to come from whatever wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyEnrollmentManager_Factory implements Factory<LoyaltyEnrollmentManager> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<LoyaltyStorage> loyaltyStorageProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private LoyaltyEnrollmentManager_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<Context> contextProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.loyaltyStorageProvider = loyaltyStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public LoyaltyEnrollmentManager get() {
    // Construction has to come first because the four field injections below need an existing
    // instance. As a result, the manager's constructor runs before context, loyaltyManager,
    // loyaltyStorage and mmfSystemTime are set, and it cannot rely on them.
    LoyaltyEnrollmentManager instance = newInstance(dispatcherProvider.get());
    LoyaltyEnrollmentManager_MembersInjector.injectContext(instance, contextProvider.get());
    LoyaltyEnrollmentManager_MembersInjector.injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    LoyaltyEnrollmentManager_MembersInjector.injectLoyaltyStorage(instance, loyaltyStorageProvider.get());
    LoyaltyEnrollmentManager_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static LoyaltyEnrollmentManager_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new LoyaltyEnrollmentManager_Factory(dispatcherProvider, contextProvider, loyaltyManagerProvider, loyaltyStorageProvider, mmfSystemTimeProvider);
  }

  // Takes only the constructor argument, so a manager built directly here has none of its injected
  // fields set until the members injector runs on it.
  public static LoyaltyEnrollmentManager newInstance(DispatcherProvider dispatcherProvider) {
    return new LoyaltyEnrollmentManager(dispatcherProvider);
  }
}
