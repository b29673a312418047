/*
 * Dagger members injector that fills ActivityTypesAdapter's package-private helper field, either
 * from its stored provider in injectMembers or directly through the static setter, which the
 * factory also calls.
 */
package com.velvadex.android.activity.activitytype;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTypesAdapter_MembersInjector implements MembersInjector<ActivityTypesAdapter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypesAdapter_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<ActivityTypesAdapter> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ActivityTypesAdapter_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(ActivityTypesAdapter instance) {
    // Asks the provider on each call, so whether instances are shared depends on the binding's
    // scope.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectActivityTypeManagerHelper(ActivityTypesAdapter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Direct field write, which works because this class shares the adapter's package.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
