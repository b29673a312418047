package com.velvadex.android.premium;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumNagManager_Factory implements Factory<PremiumNagManager> {
  private final Provider<Context> contextProvider;

  private PremiumNagManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumNagManager get() {
    return newInstance(contextProvider.get());
  }

  public static PremiumNagManager_Factory create(Provider<Context> contextProvider) {
    return new PremiumNagManager_Factory(contextProvider);
  }

  public static PremiumNagManager newInstance(Context context) {
    return new PremiumNagManager(context);
  }
}
