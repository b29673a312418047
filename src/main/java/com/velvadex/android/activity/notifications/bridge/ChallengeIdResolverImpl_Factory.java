/*
 * Supplies ChallengeIdResolverImpl objects through the typed Factory interface, so get returns a
 * new resolver from newInstance with no cast.
 */
package com.velvadex.android.activity.notifications.bridge;

import dagger.internal.Factory;

public final class ChallengeIdResolverImpl_Factory implements Factory<ChallengeIdResolverImpl> {
  @Override
  public ChallengeIdResolverImpl get() {
    return newInstance();
  }

  public static ChallengeIdResolverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeIdResolverImpl newInstance() {
    return new ChallengeIdResolverImpl();
  }

  /**
   * create returns this one shared factory, built when the holder class is first initialized. The
   * factory has no fields, so sharing it carries no state.
   */
  public abstract static class InstanceHolder {
    static final ChallengeIdResolverImpl_Factory INSTANCE = new ChallengeIdResolverImpl_Factory();
  }
}
