/*
 * Produces ShoeActivityTypeSelectedFilter instances on request. get delegates to provideInstance,
 * which builds a filter with the no-argument constructor and then passes it and a helper from the
 * provider to ShoeActivityTypeSelectedFilter_MembersInjector to set its activity-type helper.
 * create wraps a provider in a new factory, while newShoeActivityTypeSelectedFilter returns a
 * filter with no helper set.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoeActivityTypeSelectedFilter_Factory implements Factory<ShoeActivityTypeSelectedFilter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ShoeActivityTypeSelectedFilter_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public ShoeActivityTypeSelectedFilter get() {
    // A new filter and a fresh provider lookup on each call.
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static ShoeActivityTypeSelectedFilter provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    ShoeActivityTypeSelectedFilter instance = new ShoeActivityTypeSelectedFilter();
    // The helper is assigned only after the constructor has finished.
    ShoeActivityTypeSelectedFilter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static ShoeActivityTypeSelectedFilter_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ShoeActivityTypeSelectedFilter_Factory(activityTypeManagerHelperProvider);
  }

  public static ShoeActivityTypeSelectedFilter newShoeActivityTypeSelectedFilter() {
    // The returned filter's helper is unset; callers must inject it themselves.
    return new ShoeActivityTypeSelectedFilter();
  }
}
