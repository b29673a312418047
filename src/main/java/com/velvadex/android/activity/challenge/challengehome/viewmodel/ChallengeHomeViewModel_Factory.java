/*
 * Creates ChallengeHomeViewModel instances from three providers. get() draws one value from each
 * provider on every call and hands them to newInstance in constructor order, so whether those
 * objects are shared depends only on the providers. The constructor is private: the factory comes
 * from create(), while newInstance builds the view model from ready objects.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeHomeViewModel_Factory implements Factory<ChallengeHomeViewModel> {
  // Providers are stored rather than their values, so nothing is resolved until get() runs.
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider;

  private ChallengeHomeViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.youVsYearChallengeManagerProvider = youVsYearChallengeManagerProvider;
  }

  @Override
  public ChallengeHomeViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), youVsYearChallengeManagerProvider.get());
  }

  public static ChallengeHomeViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider) {
    return new ChallengeHomeViewModel_Factory(challengesManagerProvider, userManagerProvider, youVsYearChallengeManagerProvider);
  }

  public static ChallengeHomeViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, YouVsYearChallengeManager youVsYearChallengeManager) {
    return new ChallengeHomeViewModel(challengesManager, userManager, youVsYearChallengeManager);
  }
}
