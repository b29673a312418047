/*
 * Builds SystemFeedClock objects, which take no dependencies, through the one shared factory
 * instance that every create call returns.
 */
package com.velvadex.android.activity.feed.bridge;

import dagger.internal.Factory;

public final class SystemFeedClock_Factory implements Factory<SystemFeedClock> {
  @Override
  public SystemFeedClock get() {
    // Each get returns a new SystemFeedClock, even though the factory itself is shared.
    return newInstance();
  }

  public static SystemFeedClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemFeedClock newInstance() {
    return new SystemFeedClock();
  }

  public abstract static class InstanceHolder {
    static final SystemFeedClock_Factory INSTANCE = new SystemFeedClock_Factory();
  }
}
