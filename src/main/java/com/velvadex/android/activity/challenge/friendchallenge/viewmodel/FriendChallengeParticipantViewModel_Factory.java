/*
 * Builds FriendChallengeParticipantViewModel from an SDK config and a user manager. create stores
 * the two providers, and each get pulls one value from each and passes them to newInstance, which
 * calls the constructor.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.config.UacfSdkConfig;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FriendChallengeParticipantViewModel_Factory implements Factory<FriendChallengeParticipantViewModel> {
  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private FriendChallengeParticipantViewModel_Factory(Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<UserManager> userManagerProvider) {
    this.sdkConfigProvider = sdkConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendChallengeParticipantViewModel get() {
    // The providers are asked on every get, not at create time, so each call builds a new view
    // model; whether the arguments are shared depends on how those providers are scoped.
    return newInstance(sdkConfigProvider.get(), userManagerProvider.get());
  }

  public static FriendChallengeParticipantViewModel_Factory create(
      Provider<UacfSdkConfig> sdkConfigProvider, Provider<UserManager> userManagerProvider) {
    return new FriendChallengeParticipantViewModel_Factory(sdkConfigProvider, userManagerProvider);
  }

  public static FriendChallengeParticipantViewModel newInstance(UacfSdkConfig sdkConfig,
      UserManager userManager) {
    return new FriendChallengeParticipantViewModel(sdkConfig, userManager);
  }
}
