/*
 * Supplies FeedStoryOwnershipImpl objects: the factory keeps the UserManager provider given to
 * create, and get resolves it and passes the result through newInstance to the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedStoryOwnershipImpl_Factory implements Factory<FeedStoryOwnershipImpl> {
  private final Provider<UserManager> userManagerProvider;

  private FeedStoryOwnershipImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedStoryOwnershipImpl get() {
    // Each get call builds a new FeedStoryOwnershipImpl; whether the UserManager is shared between
    // them depends on what the provider returns.
    return newInstance(userManagerProvider.get());
  }

  public static FeedStoryOwnershipImpl_Factory create(Provider<UserManager> userManagerProvider) {
    return new FeedStoryOwnershipImpl_Factory(userManagerProvider);
  }

  public static FeedStoryOwnershipImpl newInstance(UserManager userManager) {
    return new FeedStoryOwnershipImpl(userManager);
  }
}
