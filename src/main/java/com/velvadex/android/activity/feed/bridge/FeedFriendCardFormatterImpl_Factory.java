/*
 * Produces FeedFriendCardFormatterImpl from a Context and a UserManager. get() fetches both from
 * their stored providers, context first, and hands them to newInstance(), which runs the
 * constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import dagger.internal.Factory;

import unnamed.UserManager;
import unnamed.ao9;

public final class FeedFriendCardFormatterImpl_Factory implements Factory<FeedFriendCardFormatterImpl> {
  private final ao9 contextProvider;

  private final ao9 userManagerProvider;

  /**
   * Reachable only through create(). The providers are held in final fields and read lazily, so
   * nothing is resolved until get() runs.
   */
  private FeedFriendCardFormatterImpl_Factory(ao9 contextProvider,
      ao9 userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedFriendCardFormatterImpl get() {
    return newInstance((Context) contextProvider.get(), (UserManager) userManagerProvider.get());
  }

  public static FeedFriendCardFormatterImpl_Factory create(ao9 contextProvider,
      ao9 userManagerProvider) {
    return new FeedFriendCardFormatterImpl_Factory(contextProvider, userManagerProvider);
  }

  public static FeedFriendCardFormatterImpl newInstance(Context context, UserManager userManager) {
    return new FeedFriendCardFormatterImpl(context, userManager);
  }
}
