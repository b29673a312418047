/*
 * Builds LoyaltyEnrollmentStatusProcess instances by calling its no-argument constructor. It then
 * sets the loyaltyEnrollmentStatusMang field with the manager taken from the stored provider.
 */
package com.velvadex.android.loyalty.enrollment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ScopeMetadata annotation on this class lists no scope, and get() returns a new process on
 * each call.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata
public final class LoyaltyEnrollmentStatusProcess_Factory implements Factory<LoyaltyEnrollmentStatusProcess> {
  private final Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider;

  private LoyaltyEnrollmentStatusProcess_Factory(
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider) {
    this.loyaltyEnrollmentStatusMangProvider = loyaltyEnrollmentStatusMangProvider;
  }

  @Override
  public LoyaltyEnrollmentStatusProcess get() {
    LoyaltyEnrollmentStatusProcess instance = newInstance();
    // The manager is assigned only after the constructor returns, so the process's constructor
    // still sees this field unset.
    LoyaltyEnrollmentStatusProcess_MembersInjector.injectLoyaltyEnrollmentStatusMang(instance, loyaltyEnrollmentStatusMangProvider.get());
    return instance;
  }

  public static LoyaltyEnrollmentStatusProcess_Factory create(
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider) {
    return new LoyaltyEnrollmentStatusProcess_Factory(loyaltyEnrollmentStatusMangProvider);
  }

  public static LoyaltyEnrollmentStatusProcess newInstance() {
    return new LoyaltyEnrollmentStatusProcess();
  }
}
