/*
 * Produces FeedSocialGatewayImpl from a FeedRepository and a UserManager. create() keeps both
 * providers, and get() resolves them in that order and casts each result. It passes them through
 * newInstance() to the constructor, building a new gateway per call.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.UserManager;
import unnamed.ao9;

public final class FeedSocialGatewayImpl_Factory implements Factory<FeedSocialGatewayImpl> {
  private final ao9 feedRepositoryProvider;

  private final ao9 userManagerProvider;

  private FeedSocialGatewayImpl_Factory(ao9 feedRepositoryProvider,
      ao9 userManagerProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedSocialGatewayImpl get() {
    // A provider bound to the wrong type is caught only here, as a ClassCastException during
    // get(), not when the factory is built.
    return newInstance((FeedRepository) feedRepositoryProvider.get(), (UserManager) userManagerProvider.get());
  }

  public static FeedSocialGatewayImpl_Factory create(
      ao9 feedRepositoryProvider, ao9 userManagerProvider) {
    return new FeedSocialGatewayImpl_Factory(feedRepositoryProvider, userManagerProvider);
  }

  public static FeedSocialGatewayImpl newInstance(FeedRepository feedRepository,
      UserManager userManager) {
    return new FeedSocialGatewayImpl(feedRepository, userManager);
  }
}
