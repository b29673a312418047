/*
 * Creates MyChallengesViewModel objects for dependency injection from a challenges manager
 * provider and a user manager provider. create stores them once. Each get then reads both and
 * passes them to newInstance, which calls the constructor.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyChallengesViewModel_Factory implements Factory<MyChallengesViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private MyChallengesViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MyChallengesViewModel get() {
    // Nothing is cached, so every call builds a new view model.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get());
  }

  public static MyChallengesViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MyChallengesViewModel_Factory(challengesManagerProvider, userManagerProvider);
  }

  /**
   * Builds directly from ready values and skips the providers.
   */
  public static MyChallengesViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager) {
    return new MyChallengesViewModel(challengesManager, userManager);
  }
}
