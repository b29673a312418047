package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class ActivityFeedRouter_Factory implements Factory<ActivityFeedRouter> {
  @Override
  public ActivityFeedRouter get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory because there is nothing to inject.
   */
  public static ActivityFeedRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityFeedRouter newInstance() {
    return new ActivityFeedRouter();
  }

  /**
   * Initialised lazily on first use.
   */
  public static final class InstanceHolder {
    static final ActivityFeedRouter_Factory INSTANCE = new ActivityFeedRouter_Factory();

    private InstanceHolder() {
    }
  }
}
