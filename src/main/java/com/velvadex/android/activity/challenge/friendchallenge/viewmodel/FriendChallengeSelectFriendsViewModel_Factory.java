/*
 * Builds FriendChallengeSelectFriendsViewModel from a challenges repository, a user manager, an
 * analytics manager and a dispatcher provider. create stores the four providers without reading
 * them. Each get reads all four and passes the values to newInstance, which calls the constructor
 * in that order.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeSelectFriendsViewModel_Factory implements Factory<FriendChallengeSelectFriendsViewModel> {
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider, which is passed to the view model
   * as is.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private FriendChallengeSelectFriendsViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeSelectFriendsViewModel get() {
    // Every call reads all four providers afresh, so each call returns a new view model; whether
    // the dependencies are shared depends on how the providers are scoped.
    return newInstance(challengesRepositoryProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), dispatcherProvider.get());
  }

  public static FriendChallengeSelectFriendsViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeSelectFriendsViewModel_Factory(challengesRepositoryProvider, userManagerProvider, analyticsManagerProvider, dispatcherProvider);
  }

  public static FriendChallengeSelectFriendsViewModel newInstance(
      ChallengesRepository challengesRepository, UserManager userManager,
      AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider) {
    // The order matters and must match the constructor: repository, user manager, analytics
    // manager, dispatcher provider.
    return new FriendChallengeSelectFriendsViewModel(challengesRepository, userManager, analyticsManager, dispatcherProvider);
  }
}
