/*
 * Creates FeedFriendGatewayImpl from a Context and a FeedRepository, each resolved from its
 * provider on every get() call. No gateway is cached, so each call yields a distinct object.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedFriendGatewayImpl_Factory implements Factory<FeedFriendGatewayImpl> {
  private final ao9 contextProvider;

  private final ao9 feedRepositoryProvider;

  private FeedFriendGatewayImpl_Factory(ao9 contextProvider,
      ao9 feedRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedFriendGatewayImpl get() {
    return newInstance((Context) contextProvider.get(), (FeedRepository) feedRepositoryProvider.get());
  }

  /**
   * Both parameters have the same provider type, so the compiler cannot check their order. If they
   * are passed in the wrong order, get() fails at its casts.
   */
  public static FeedFriendGatewayImpl_Factory create(ao9 contextProvider,
      ao9 feedRepositoryProvider) {
    return new FeedFriendGatewayImpl_Factory(contextProvider, feedRepositoryProvider);
  }

  public static FeedFriendGatewayImpl newInstance(Context context, FeedRepository feedRepository) {
    return new FeedFriendGatewayImpl(context, feedRepository);
  }
}
