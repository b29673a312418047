/*
 * Creates FeedCommentGatewayImpl by joining a FeedRepository with a UserManager. The factory keeps
 * one provider for each and resolves both anew on every get(). The gateway therefore receives
 * whatever instances those providers hand out at that moment.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;

import dagger.internal.Factory;

import unnamed.UserManager;
import unnamed.ao9;

public final class FeedCommentGatewayImpl_Factory implements Factory<FeedCommentGatewayImpl> {
  private final ao9 feedRepositoryProvider;

  private final ao9 userManagerProvider;

  private FeedCommentGatewayImpl_Factory(ao9 feedRepositoryProvider,
      ao9 userManagerProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedCommentGatewayImpl get() {
    return newInstance((FeedRepository) feedRepositoryProvider.get(), (UserManager) userManagerProvider.get());
  }

  /**
   * The two providers share one type, so passing them in the wrong order still compiles. The
   * mistake only fails later, when get() casts them.
   */
  public static FeedCommentGatewayImpl_Factory create(
      ao9 feedRepositoryProvider, ao9 userManagerProvider) {
    return new FeedCommentGatewayImpl_Factory(feedRepositoryProvider, userManagerProvider);
  }

  public static FeedCommentGatewayImpl newInstance(FeedRepository feedRepository,
      UserManager userManager) {
    return new FeedCommentGatewayImpl(feedRepository, userManager);
  }
}
