/*
 * Sets the single field-injected dependency of LoyaltyEnrollmentStatusProcess, its
 * LoyaltyEnrollmentManager. This happens either through injectMembers() on an existing instance or
 * through the static setter that LoyaltyEnrollmentStatusProcess_Factory.get() calls after
 * construction.
 */
package com.velvadex.android.loyalty.enrollment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyEnrollmentStatusProcess_MembersInjector implements MembersInjector<LoyaltyEnrollmentStatusProcess> {
  private final Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider;

  private LoyaltyEnrollmentStatusProcess_MembersInjector(
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider) {
    this.loyaltyEnrollmentStatusMangProvider = loyaltyEnrollmentStatusMangProvider;
  }

  @Override
  public void injectMembers(LoyaltyEnrollmentStatusProcess instance) {
    // Each call asks the provider again, so injecting the same process twice replaces the field
    // with whatever the provider returns the second time.
    injectLoyaltyEnrollmentStatusMang(instance, loyaltyEnrollmentStatusMangProvider.get());
  }

  public static MembersInjector<LoyaltyEnrollmentStatusProcess> create(
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentStatusMangProvider) {
    return new LoyaltyEnrollmentStatusProcess_MembersInjector(loyaltyEnrollmentStatusMangProvider);
  }

  // Because this class assigns the field directly, the target field cannot be private. The setter
  // performs no null check.
  @InjectedFieldSignature("com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess.loyaltyEnrollmentStatusMang")
  public static void injectLoyaltyEnrollmentStatusMang(LoyaltyEnrollmentStatusProcess instance,
      LoyaltyEnrollmentManager loyaltyEnrollmentStatusMang) {
    instance.loyaltyEnrollmentStatusMang = loyaltyEnrollmentStatusMang;
  }
}
