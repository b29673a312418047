package com.velvadex.android.activity.feed.list.viewmodel;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a FeedParentViewModel, the state the feed tabs share, from the user manager provider.
 */
public final class FeedParentViewModel_Factory implements Factory<FeedParentViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private FeedParentViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FeedParentViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  /**
   * Only stores the providers; none is called here.
   */
  public static FeedParentViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new FeedParentViewModel_Factory(userManagerProvider);
  }

  /**
   * Direct construction with ready dependencies, used by get and usable without any providers.
   */
  public static FeedParentViewModel newInstance(UserManager userManager) {
    return new FeedParentViewModel(userManager);
  }
}
