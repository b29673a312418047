package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a FriendChallengesViewModel, with a fresh instance and fresh provider lookups on each get().
 */
public final class FriendChallengesViewModel_Factory implements Factory<FriendChallengesViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private FriendChallengesViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendChallengesViewModel get() {
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get());
  }

  public static FriendChallengesViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new FriendChallengesViewModel_Factory(challengesManagerProvider, userManagerProvider);
  }

  public static FriendChallengesViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager) {
    return new FriendChallengesViewModel(challengesManager, userManager);
  }
}
