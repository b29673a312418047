package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class ChallengesRouter_Factory implements Factory<ChallengesRouter> {
  @Override
  public ChallengesRouter get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory because there is nothing to inject.
   */
  public static ChallengesRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengesRouter newInstance() {
    return new ChallengesRouter();
  }

  /**
   * Initialised lazily on first use.
   */
  public static final class InstanceHolder {
    static final ChallengesRouter_Factory INSTANCE = new ChallengesRouter_Factory();

    private InstanceHolder() {
    }
  }
}
