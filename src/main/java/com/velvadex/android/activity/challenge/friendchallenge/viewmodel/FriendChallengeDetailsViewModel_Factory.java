/*
 * Builds FriendChallengeDetailsViewModel for Dagger from seven providers. They are the challenges
 * manager and repository, the activity types repository, the user manager, the SDK config, the
 * activity type helper and the dispatcher provider. create stores the providers, and nothing is
 * resolved until get is called. Each get then pulls one value from every provider and passes them,
 * in constructor order, to newInstance.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeDetailsViewModel_Factory implements Factory<FriendChallengeDetailsViewModel> {
  // All seven fields hold providers rather than values, so each dependency is fetched on every get
  // call, not when the factory is created.
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FriendChallengeDetailsViewModel_Factory(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.activityTypesRepositoryProvider = activityTypesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
    this.activityTypeHelperProvider = activityTypeHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call produces a new view model. Dependencies are fetched from the providers in the same
  // order the constructor takes them.
  @Override
  public FriendChallengeDetailsViewModel get() {
    return newInstance(challengesManagerProvider.get(), challengesRepositoryProvider.get(), activityTypesRepositoryProvider.get(), userManagerProvider.get(), sdkConfigProvider.get(), activityTypeHelperProvider.get(), dispatcherProvider.get());
  }

  // The only way to get a factory, because the constructor is private. Adding a dependency to the
  // view model means adding a field, a parameter here and an argument in get.
  public static FriendChallengeDetailsViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeDetailsViewModel_Factory(challengesManagerProvider, challengesRepositoryProvider, activityTypesRepositoryProvider, userManagerProvider, sdkConfigProvider, activityTypeHelperProvider, dispatcherProvider);
  }

  // All seven parameter types differ, so passing them in the wrong order fails to compile instead
  // of silently mixing up values.
  public static FriendChallengeDetailsViewModel newInstance(ChallengesManager challengesManager,
      ChallengesRepository challengesRepository, ActivityTypesRepository activityTypesRepository,
      UserManager userManager, UacfSdkConfig sdkConfig, ActivityTypeManagerHelper activityTypeHelper,
      DispatcherProvider dispatcherProvider) {
    return new FriendChallengeDetailsViewModel(challengesManager, challengesRepository, activityTypesRepository, userManager, sdkConfig, activityTypeHelper, dispatcherProvider);
  }
}
