/*
 * Builds FriendChallengeCreateViewModel for Dagger from four providers: application, analytics
 * manager, activity type helper and dispatcher provider. create stores the providers. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the view
 * model constructor.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeCreateViewModel_Factory implements Factory<FriendChallengeCreateViewModel> {
  // Providers are kept instead of values, so dependencies are resolved on each get call, not when
  // the factory is built.
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FriendChallengeCreateViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityTypeHelperProvider = activityTypeHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call yields a new view model. The arguments follow the constructor's order: application,
  // analytics, activity type helper, dispatcher.
  @Override
  public FriendChallengeCreateViewModel get() {
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get(), activityTypeHelperProvider.get(), dispatcherProvider.get());
  }

  // This is the only way to obtain a factory, since the constructor is private.
  public static FriendChallengeCreateViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeCreateViewModel_Factory(applicationProvider, analyticsManagerProvider, activityTypeHelperProvider, dispatcherProvider);
  }

  // Static, so code that already holds the four values can build the view model without any
  // providers.
  public static FriendChallengeCreateViewModel newInstance(BaseApplication application,
      AnalyticsManager analyticsManager, ActivityTypeManagerHelper activityTypeHelper,
      DispatcherProvider dispatcherProvider) {
    return new FriendChallengeCreateViewModel(application, analyticsManager, activityTypeHelper, dispatcherProvider);
  }
}
