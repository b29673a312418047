/*
 * Creates FeaturedChallengeViewModel objects for dependency injection from three providers. create
 * stores the providers once. Each get then pulls current values from them and passes them to
 * newInstance, which calls the view model constructor with the challenges manager, user manager
 * and flavor provider, in that order.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.config.AppFlavorProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeaturedChallengeViewModel_Factory implements Factory<FeaturedChallengeViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppFlavorProvider> appFlavorProvider;

  /**
   * Private, so instances come only from create.
   */
  private FeaturedChallengeViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppFlavorProvider> appFlavorProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appFlavorProvider = appFlavorProvider;
  }

  @Override
  public FeaturedChallengeViewModel get() {
    // Nothing is cached, so every call builds a new view model.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), appFlavorProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static FeaturedChallengeViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppFlavorProvider> appFlavorProvider) {
    return new FeaturedChallengeViewModel_Factory(challengesManagerProvider, userManagerProvider, appFlavorProvider);
  }

  /**
   * Builds directly from ready values and skips the providers.
   */
  public static FeaturedChallengeViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, AppFlavorProvider appFlavorProvider) {
    return new FeaturedChallengeViewModel(challengesManager, userManager, appFlavorProvider);
  }
}
