/*
 * Builds FriendChallengeReviewViewModel from five dependencies: a challenges repository, a
 * challenges manager, a user manager, an activity type helper and a dispatcher provider. create
 * only stores the five providers. get asks each of them for a value and hands the values to
 * newInstance, which calls the constructor with them in the same order. newInstance can also be
 * called directly with ready-made arguments.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeReviewViewModel_Factory implements Factory<FriendChallengeReviewViewModel> {
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Holds a Provider of DispatcherProvider, so calling get on it yields the DispatcherProvider
   * that the view model receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private FriendChallengeReviewViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeReviewViewModel get() {
    // The providers are read on each get, in constructor order, so every call yields a new view
    // model; if any provider throws, no view model is built.
    return newInstance(challengesRepositoryProvider.get(), challengesManagerProvider.get(), userManagerProvider.get(), activityTypeManagerHelperProvider.get(), dispatcherProvider.get());
  }

  public static FriendChallengeReviewViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeReviewViewModel_Factory(challengesRepositoryProvider, challengesManagerProvider, userManagerProvider, activityTypeManagerHelperProvider, dispatcherProvider);
  }

  public static FriendChallengeReviewViewModel newInstance(
      ChallengesRepository challengesRepository, ChallengesManager challengesManager,
      UserManager userManager, ActivityTypeManagerHelper activityTypeManagerHelper,
      DispatcherProvider dispatcherProvider) {
    // The argument order must match the constructor: repository, challenges manager, user manager,
    // helper, dispatcher provider.
    return new FriendChallengeReviewViewModel(challengesRepository, challengesManager, userManager, activityTypeManagerHelper, dispatcherProvider);
  }
}
