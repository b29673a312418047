/*
 * Builds FeedStoryMapper objects, which need no dependencies, so every create call returns the one
 * factory instance held by InstanceHolder.
 */
package com.velvadex.android.activity.feed.bridge;

import dagger.internal.Factory;

public final class FeedStoryMapper_Factory implements Factory<FeedStoryMapper> {
  @Override
  public FeedStoryMapper get() {
    return newInstance();
  }

  public static FeedStoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedStoryMapper newInstance() {
    return new FeedStoryMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  public abstract static class InstanceHolder {
    static final FeedStoryMapper_Factory INSTANCE = new FeedStoryMapper_Factory();
  }
}
