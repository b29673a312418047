/*
 * Builds FeedModerationPortImpl around one ModerationHelper. get() reads the provider and
 * delegates to newInstance(), which calls the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.ModerationHelper;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedModerationPortImpl_Factory implements Factory<FeedModerationPortImpl> {
  private final ao9 moderationHelperProvider;

  private FeedModerationPortImpl_Factory(ao9 moderationHelperProvider) {
    this.moderationHelperProvider = moderationHelperProvider;
  }

  @Override
  public FeedModerationPortImpl get() {
    // Each call constructs a new port. This class does nothing to reuse one, so any sharing of the
    // helper depends on what the provider returns.
    return newInstance((ModerationHelper) moderationHelperProvider.get());
  }

  public static FeedModerationPortImpl_Factory create(
      ao9 moderationHelperProvider) {
    return new FeedModerationPortImpl_Factory(moderationHelperProvider);
  }

  public static FeedModerationPortImpl newInstance(ModerationHelper moderationHelper) {
    return new FeedModerationPortImpl(moderationHelper);
  }
}
