package com.velvadex.android.activity.activitytype.viewmodel;

import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the activity type picker's view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivityTypesViewModel_Factory implements Factory<ActivityTypesViewModel> {
  private final Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

  private final Provider<ActivityTypeCategoriesHelper> categoriesHelperProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ActivityTypesViewModel_Factory(Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<ActivityTypeCategoriesHelper> categoriesHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.activityTypesRepositoryProvider = activityTypesRepositoryProvider;
    this.categoriesHelperProvider = categoriesHelperProvider;
    this.activityTypeHelperProvider = activityTypeHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ActivityTypesViewModel get() {
    return newInstance(activityTypesRepositoryProvider.get(), categoriesHelperProvider.get(),
        activityTypeHelperProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  public static ActivityTypesViewModel_Factory create(
      Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<ActivityTypeCategoriesHelper> categoriesHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ActivityTypesViewModel_Factory(activityTypesRepositoryProvider, categoriesHelperProvider,
        activityTypeHelperProvider, dispatcherProvider, analyticsManagerProvider);
  }

  public static ActivityTypesViewModel newInstance(ActivityTypesRepository activityTypesRepository,
      ActivityTypeCategoriesHelper categoriesHelper, ActivityTypeManagerHelper activityTypeHelper,
      DispatcherProvider dispatcherProvider, AnalyticsManager analyticsManager) {
    return new ActivityTypesViewModel(activityTypesRepository, categoriesHelper, activityTypeHelper,
        dispatcherProvider, analyticsManager);
  }
}
