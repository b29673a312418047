package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ChallengeHistoryViewModel, with a fresh instance and fresh provider lookups on each get().
 */
public final class ChallengeHistoryViewModel_Factory implements Factory<ChallengeHistoryViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private ChallengeHistoryViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChallengeHistoryViewModel get() {
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * The providers must be passed in constructor order: challenges manager first, then user
   * manager.
   */
  public static ChallengeHistoryViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChallengeHistoryViewModel_Factory(challengesManagerProvider, userManagerProvider);
  }

  public static ChallengeHistoryViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager) {
    return new ChallengeHistoryViewModel(challengesManager, userManager);
  }
}
