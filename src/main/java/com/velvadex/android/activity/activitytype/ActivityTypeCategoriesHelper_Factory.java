package com.velvadex.android.activity.activitytype;

import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the categories helper on the activity type manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivityTypeCategoriesHelper_Factory implements Factory<ActivityTypeCategoriesHelper> {
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private ActivityTypeCategoriesHelper_Factory(Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public ActivityTypeCategoriesHelper get() {
    return newInstance(activityTypeManagerProvider.get());
  }

  public static ActivityTypeCategoriesHelper_Factory create(
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new ActivityTypeCategoriesHelper_Factory(activityTypeManagerProvider);
  }

  public static ActivityTypeCategoriesHelper newInstance(ActivityTypeManager activityTypeManager) {
    return new ActivityTypeCategoriesHelper(activityTypeManager);
  }
}
