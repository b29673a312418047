/*
 * Builds RecordNavigationController objects for Dagger from providers of ActivityTypeManager and
 * DispatcherProvider. get() resolves both on every call and passes them to newInstance(). Because
 * RecordNavigationModule adds this controller to the feature-controller set, this factory supplies
 * an element of that set.
 */
package com.velvadex.android.navigation;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordNavigationController_Factory implements Factory<RecordNavigationController> {
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private RecordNavigationController_Factory(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecordNavigationController get() {
    // Resolves the activity-type manager first, then the dispatcher provider, matching the
    // constructor order.
    return newInstance(activityTypeManagerProvider.get(), dispatcherProvider.get());
  }

  public static RecordNavigationController_Factory create(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RecordNavigationController_Factory(activityTypeManagerProvider, dispatcherProvider);
  }

  public static RecordNavigationController newInstance(ActivityTypeManager activityTypeManager,
      DispatcherProvider dispatcherProvider) {
    return new RecordNavigationController(activityTypeManager, dispatcherProvider);
  }
}
