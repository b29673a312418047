/*
 * Turns a FeedRepository provider into FeedGroupGatewayImpl instances for Dagger, constructing a
 * new gateway on each get().
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedGroupGatewayImpl_Factory implements Factory<FeedGroupGatewayImpl> {
  private final ao9 feedRepositoryProvider;

  private FeedGroupGatewayImpl_Factory(ao9 feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedGroupGatewayImpl get() {
    // The repository is fetched when get() is called, not when the factory is created. The
    // provider is therefore first touched here.
    return newInstance((FeedRepository) feedRepositoryProvider.get());
  }

  public static FeedGroupGatewayImpl_Factory create(
      ao9 feedRepositoryProvider) {
    return new FeedGroupGatewayImpl_Factory(feedRepositoryProvider);
  }

  public static FeedGroupGatewayImpl newInstance(FeedRepository feedRepository) {
    return new FeedGroupGatewayImpl(feedRepository);
  }
}
