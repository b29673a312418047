package com.velvadex.android.activity.activitytype.repo;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the activity types repository on the dispatchers and the activity type manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivityTypesRepository_Factory implements Factory<ActivityTypesRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private ActivityTypesRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public ActivityTypesRepository get() {
    return newInstance(dispatcherProvider.get(), activityTypeManagerProvider.get());
  }

  public static ActivityTypesRepository_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new ActivityTypesRepository_Factory(dispatcherProvider, activityTypeManagerProvider);
  }

  public static ActivityTypesRepository newInstance(DispatcherProvider dispatcherProvider,
      ActivityTypeManager activityTypeManager) {
    return new ActivityTypesRepository(dispatcherProvider, activityTypeManager);
  }
}
