/*
 * Assembles FeedPrivacyGatewayImpl from a FeedRepository and a FeedStoryMapper. Both are fetched
 * from stored providers on each get() and passed to the constructor, repository first.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedPrivacyGatewayImpl_Factory implements Factory<FeedPrivacyGatewayImpl> {
  private final ao9 feedRepositoryProvider;

  /**
   * This provider must yield a FeedStoryMapper. The cast in get() is the only check on what it
   * returns.
   */
  private final ao9 mapperProvider;

  private FeedPrivacyGatewayImpl_Factory(ao9 feedRepositoryProvider,
      ao9 mapperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedPrivacyGatewayImpl get() {
    return newInstance((FeedRepository) feedRepositoryProvider.get(), (FeedStoryMapper) mapperProvider.get());
  }

  public static FeedPrivacyGatewayImpl_Factory create(
      ao9 feedRepositoryProvider, ao9 mapperProvider) {
    return new FeedPrivacyGatewayImpl_Factory(feedRepositoryProvider, mapperProvider);
  }

  public static FeedPrivacyGatewayImpl newInstance(FeedRepository feedRepository,
      FeedStoryMapper mapper) {
    return new FeedPrivacyGatewayImpl(feedRepository, mapper);
  }
}
