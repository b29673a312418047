/*
 * Dagger factory for ActivityTypesAdapter: get and provideInstance call the no-arg constructor,
 * then set the helper field through the members injector, fetching a value from the provider on
 * each call.
 */
package com.velvadex.android.activity.activitytype;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypesAdapter_Factory implements Factory<ActivityTypesAdapter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypesAdapter_Factory(Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public ActivityTypesAdapter get() {
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static ActivityTypesAdapter provideInstance(Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    ActivityTypesAdapter instance = new ActivityTypesAdapter();
    // Field injection runs after construction, so the adapter's constructor cannot use the helper.
    ActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static ActivityTypesAdapter_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ActivityTypesAdapter_Factory(activityTypeManagerHelperProvider);
  }

  /**
   * Skips field injection, so the helper field stays null on the returned adapter.
   */
  public static ActivityTypesAdapter newActivityTypesAdapter() {
    return new ActivityTypesAdapter();
  }
}
