/*
 * Supplies FeedWorkoutGatewayImpl objects built from a FeedRepository and a FeedStoryMapper.
 * create stores the two providers, and get resolves both on each call and passes them through
 * newInstance to the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedWorkoutGatewayImpl_Factory implements Factory<FeedWorkoutGatewayImpl> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FeedStoryMapper> mapperProvider;

  private FeedWorkoutGatewayImpl_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedStoryMapper> mapperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedWorkoutGatewayImpl get() {
    // Each call yields a new gateway. The mapper comes from mapperProvider, so it is shared with
    // other objects only if that provider returns a shared instance.
    return newInstance(feedRepositoryProvider.get(), mapperProvider.get());
  }

  public static FeedWorkoutGatewayImpl_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<FeedStoryMapper> mapperProvider) {
    return new FeedWorkoutGatewayImpl_Factory(feedRepositoryProvider, mapperProvider);
  }

  public static FeedWorkoutGatewayImpl newInstance(FeedRepository feedRepository,
      FeedStoryMapper mapper) {
    return new FeedWorkoutGatewayImpl(feedRepository, mapper);
  }
}
