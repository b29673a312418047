/*
 * Builds a CurrentUserFeedOwner from one UserManager provider. Each get() asks the provider again
 * and constructs a fresh owner, so whether callers share a UserManager depends on what that
 * provider returns.
 */
package com.velvadex.android.activity.feed.bridge;

import dagger.internal.Factory;

import unnamed.UserManager;
import unnamed.ao9;

public final class CurrentUserFeedOwner_Factory implements Factory<CurrentUserFeedOwner> {
  private final ao9 userManagerProvider;

  private CurrentUserFeedOwner_Factory(ao9 userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CurrentUserFeedOwner get() {
    return newInstance((UserManager) userManagerProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static CurrentUserFeedOwner_Factory create(ao9 userManagerProvider) {
    return new CurrentUserFeedOwner_Factory(userManagerProvider);
  }

  public static CurrentUserFeedOwner newInstance(UserManager userManager) {
    return new CurrentUserFeedOwner(userManager);
  }
}
