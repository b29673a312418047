/*
 * Builds KalmanMaximumSpeedFilter instances for Dagger. It uses the package-visible no-argument
 * constructor and then sets activityTypeManagerHelper through the members injector's static
 * setter. get() and provideInstance share one path, and the Provider is asked once per instance.
 * newKalmanMaximumSpeedFilter skips injection.
 */
package com.velvadex.android.studio.kalman;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KalmanMaximumSpeedFilter_Factory implements Factory<KalmanMaximumSpeedFilter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public KalmanMaximumSpeedFilter_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public KalmanMaximumSpeedFilter get() {
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static KalmanMaximumSpeedFilter provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // The helper is set after construction. The filter reads it lazily in maxSpeed(), so the
    // helper is in place before the first event is filtered.
    KalmanMaximumSpeedFilter instance = new KalmanMaximumSpeedFilter();
    KalmanMaximumSpeedFilter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static KalmanMaximumSpeedFilter_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new KalmanMaximumSpeedFilter_Factory(activityTypeManagerHelperProvider);
  }

  /**
   * The helper stays null here. The first event with a finite speed would then hit a
   * NullPointerException in maxSpeed(), unless the helper is injected first.
   */
  public static KalmanMaximumSpeedFilter newKalmanMaximumSpeedFilter() {
    return new KalmanMaximumSpeedFilter();
  }
}
