package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.premium.google.GoogleBillingHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumManager_Factory implements Factory<PremiumManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleBillingHelper> billingHelperProvider;

  private final Provider<PremiumNagManager> premiumNagManagerProvider;

  private PremiumManager_Factory(Provider<Context> contextProvider,
      Provider<GoogleBillingHelper> billingHelperProvider,
      Provider<PremiumNagManager> premiumNagManagerProvider) {
    this.contextProvider = contextProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.premiumNagManagerProvider = premiumNagManagerProvider;
  }

  @Override
  public PremiumManager get() {
    return newInstance(contextProvider.get(), billingHelperProvider.get(), premiumNagManagerProvider.get());
  }

  public static PremiumManager_Factory create(Provider<Context> contextProvider,
      Provider<GoogleBillingHelper> billingHelperProvider,
      Provider<PremiumNagManager> premiumNagManagerProvider) {
    return new PremiumManager_Factory(contextProvider, billingHelperProvider, premiumNagManagerProvider);
  }

  public static PremiumManager newInstance(Context context, GoogleBillingHelper billingHelper,
      PremiumNagManager premiumNagManager) {
    return new PremiumManager(context, billingHelper, premiumNagManager);
  }
}
