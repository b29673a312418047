package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesWorkoutManagerFactory implements Factory<com.ua.zenvenix.workout.WorkoutManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesWorkoutManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.workout.WorkoutManager get() {
    return providesWorkoutManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesWorkoutManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesWorkoutManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.workout.WorkoutManager providesWorkoutManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesWorkoutManager(uaProvider));
  }
}
