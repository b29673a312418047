/*
 * Builds FeedFitnessSessionGatewayImpl around a single FeedRepository taken from a provider.
 * create() stores the provider, and each get() makes a new gateway with the repository that
 * provider currently returns.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedFitnessSessionGatewayImpl_Factory implements Factory<FeedFitnessSessionGatewayImpl> {
  private final ao9 feedRepositoryProvider;

  private FeedFitnessSessionGatewayImpl_Factory(ao9 feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedFitnessSessionGatewayImpl get() {
    return newInstance((FeedRepository) feedRepositoryProvider.get());
  }

  public static FeedFitnessSessionGatewayImpl_Factory create(
      ao9 feedRepositoryProvider) {
    return new FeedFitnessSessionGatewayImpl_Factory(feedRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand.
   */
  public static FeedFitnessSessionGatewayImpl newInstance(FeedRepository feedRepository) {
    return new FeedFitnessSessionGatewayImpl(feedRepository);
  }
}
