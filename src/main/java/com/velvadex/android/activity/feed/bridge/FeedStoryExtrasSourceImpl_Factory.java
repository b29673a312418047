/*
 * Supplies FeedStoryExtrasSourceImpl objects to Dagger: create wraps a FeedRepository provider,
 * and each get call resolves that provider and hands the repository to newInstance, which calls
 * the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedStoryExtrasSourceImpl_Factory implements Factory<FeedStoryExtrasSourceImpl> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private FeedStoryExtrasSourceImpl_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedStoryExtrasSourceImpl get() {
    // The repository is resolved at call time, not when the factory is created, so each get builds
    // a new FeedStoryExtrasSourceImpl.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedStoryExtrasSourceImpl_Factory create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedStoryExtrasSourceImpl_Factory(feedRepositoryProvider);
  }

  public static FeedStoryExtrasSourceImpl newInstance(FeedRepository feedRepository) {
    return new FeedStoryExtrasSourceImpl(feedRepository);
  }
}
