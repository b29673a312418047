/*
 * Creates ActivityTypeLocationAwareFilter instances on request. get delegates to provideInstance,
 * which builds a filter with the no-argument constructor and then sets its activity-type helper
 * field through the members injector. create wraps a provider in a new factory, and
 * newActivityTypeLocationAwareFilter returns a bare filter with nothing set.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypeLocationAwareFilter_Factory implements Factory<ActivityTypeLocationAwareFilter> {
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public ActivityTypeLocationAwareFilter_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public ActivityTypeLocationAwareFilter get() {
    // A new filter is built per call, and the provider is asked for a helper each time.
    return provideInstance(activityTypeManagerHelperProvider);
  }

  public static ActivityTypeLocationAwareFilter provideInstance(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    ActivityTypeLocationAwareFilter instance = new ActivityTypeLocationAwareFilter();
    // Setting the field after construction means the constructor runs before the helper exists.
    ActivityTypeLocationAwareFilter_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static ActivityTypeLocationAwareFilter_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new ActivityTypeLocationAwareFilter_Factory(activityTypeManagerHelperProvider);
  }

  public static ActivityTypeLocationAwareFilter newActivityTypeLocationAwareFilter() {
    // Returns a filter whose helper field is still null; the caller must set it before use.
    return new ActivityTypeLocationAwareFilter();
  }
}
