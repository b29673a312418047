package com.velvadex.android.common;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;

/**
 * Creates the calorie calculator from the user manager, the algorithms SDK and the rollout manager.
 */
public final class CalorieCalculator_Factory implements Factory<CalorieCalculator> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UacfAlgorithmsSdk> algorithmsSdkProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;

  private CalorieCalculator_Factory(Provider<UserManager> userManagerProvider,
      Provider<UacfAlgorithmsSdk> algorithmsSdkProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.algorithmsSdkProvider = algorithmsSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public CalorieCalculator get() {
    return newInstance(userManagerProvider.get(), algorithmsSdkProvider.get(), rolloutManagerProvider.get());
  }

  public static CalorieCalculator_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UacfAlgorithmsSdk> algorithmsSdkProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new CalorieCalculator_Factory(userManagerProvider, algorithmsSdkProvider, rolloutManagerProvider);
  }

  public static CalorieCalculator newInstance(UserManager userManager, UacfAlgorithmsSdk algorithmsSdk,
      RolloutManager rolloutManager) {
    return new CalorieCalculator(userManager, algorithmsSdk, rolloutManager);
  }
}
