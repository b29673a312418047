package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class BrandChallengeDetailsRouter_Factory implements Factory<BrandChallengeDetailsRouter> {
  @Override
  public BrandChallengeDetailsRouter get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory because there is nothing to inject.
   */
  public static BrandChallengeDetailsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandChallengeDetailsRouter newInstance() {
    return new BrandChallengeDetailsRouter();
  }

  /**
   * Initialised lazily on first use.
   */
  public static final class InstanceHolder {
    static final BrandChallengeDetailsRouter_Factory INSTANCE = new BrandChallengeDetailsRouter_Factory();

    private InstanceHolder() {
    }
  }
}
