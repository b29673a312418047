/*
 * Fills the four field-injected dependencies of LoyaltyEnrollmentManager: context, loyaltyManager,
 * loyaltyStorage and mmfSystemTime. injectMembers() pulls one value from each stored provider and
 * hands it to a static setter. LoyaltyEnrollmentManager_Factory.get() calls the same setters right
 * after construction, so both paths write the fields the same way.
 */
package com.velvadex.android.loyalty.enrollment;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.ua.jalriro.api.loyalty.LoyaltyManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the context dependency carries the ApplicationContext qualifier, so the Context
 * supplied here is the application-level one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyEnrollmentManager_MembersInjector implements MembersInjector<LoyaltyEnrollmentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<LoyaltyStorage> loyaltyStorageProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private LoyaltyEnrollmentManager_MembersInjector(Provider<Context> contextProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.contextProvider = contextProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.loyaltyStorageProvider = loyaltyStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public void injectMembers(LoyaltyEnrollmentManager instance) {
    // Fields are set in a fixed order, context first. Each setter is a plain assignment with no
    // checks, so a null returned by a provider is stored as is.
    injectContext(instance, contextProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectLoyaltyStorage(instance, loyaltyStorageProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  // Holds the providers without calling them, so no dependency is fetched until injectMembers()
  // runs.
  public static MembersInjector<LoyaltyEnrollmentManager> create(
      Provider<Context> contextProvider, Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new LoyaltyEnrollmentManager_MembersInjector(contextProvider, loyaltyManagerProvider, loyaltyStorageProvider, mmfSystemTimeProvider);
  }

  // Assigns the field directly from another class, which requires LoyaltyEnrollmentManager.context
  // to be non-private. The InjectedFieldSignature string names that field by its fully qualified
  // path.
  @InjectedFieldSignature("com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager.context")
  @ApplicationContext
  public static void injectContext(LoyaltyEnrollmentManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager.loyaltyManager")
  public static void injectLoyaltyManager(LoyaltyEnrollmentManager instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager.loyaltyStorage")
  public static void injectLoyaltyStorage(LoyaltyEnrollmentManager instance,
      LoyaltyStorage loyaltyStorage) {
    instance.loyaltyStorage = loyaltyStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager.mmfSystemTime")
  public static void injectMmfSystemTime(LoyaltyEnrollmentManager instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
