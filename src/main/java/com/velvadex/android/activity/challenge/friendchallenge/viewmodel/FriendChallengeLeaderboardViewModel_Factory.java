/*
 * Builds FriendChallengeLeaderboardViewModel for Dagger from two providers: the user manager and
 * the SDK config. create stores them, and each get call pulls one value from each provider and
 * passes both to newInstance. newInstance runs the constructor.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.config.UacfSdkConfig;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeLeaderboardViewModel_Factory implements Factory<FriendChallengeLeaderboardViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private FriendChallengeLeaderboardViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UacfSdkConfig> sdkConfigProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  // Providers are read here rather than in the constructor, so each call resolves fresh values and
  // returns a new view model.
  @Override
  public FriendChallengeLeaderboardViewModel get() {
    return newInstance(userManagerProvider.get(), sdkConfigProvider.get());
  }

  public static FriendChallengeLeaderboardViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    return new FriendChallengeLeaderboardViewModel_Factory(userManagerProvider, sdkConfigProvider);
  }

  // Static, so a caller that already holds both values can build the view model without providers.
  public static FriendChallengeLeaderboardViewModel newInstance(UserManager userManager,
      UacfSdkConfig sdkConfig) {
    return new FriendChallengeLeaderboardViewModel(userManager, sdkConfig);
  }
}
