/*
 * Assigns the activity-type helper field of an ActivityTypeLocationAwareFilter. injectMembers
 * fetches the helper from the provider saved at construction. The static method sets a supplied
 * helper directly, and the factory calls that method when it builds a filter.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTypeLocationAwareFilter_MembersInjector implements MembersInjector<ActivityTypeLocationAwareFilter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypeLocationAwareFilter_MembersInjector(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<ActivityTypeLocationAwareFilter> create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // Each call wraps the given provider in a new injector; no instance is shared.
    return new ActivityTypeLocationAwareFilter_MembersInjector(activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(ActivityTypeLocationAwareFilter instance) {
    // Fetches a helper from the provider on each call rather than caching one.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectActivityTypeManagerHelper(ActivityTypeLocationAwareFilter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Plain assignment into a package-visible field; any earlier value is overwritten.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
