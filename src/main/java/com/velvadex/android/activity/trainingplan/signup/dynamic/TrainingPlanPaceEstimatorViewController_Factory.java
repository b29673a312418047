/*
 * Creates TrainingPlanPaceEstimatorViewController instances for injection. provideInstance calls
 * the no-argument constructor and then sets the context, analytics manager and user manager from
 * their providers' current values, while the adapter provider is stored as is. get builds a new
 * controller on each call.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanPaceEstimatorViewController_Factory implements Factory<TrainingPlanPaceEstimatorViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrainingPlanPaceEstimatorViewController_Factory(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrainingPlanPaceEstimatorViewController get() {
    return provideInstance(contextProvider, adapterProvider, analyticsManagerProvider, userManagerProvider);
  }

  public static TrainingPlanPaceEstimatorViewController provideInstance(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    TrainingPlanPaceEstimatorViewController instance = new TrainingPlanPaceEstimatorViewController();
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The provider itself is handed over instead of an adapter, so no adapter exists until the
    // controller's register calls get on it.
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, adapterProvider);
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static TrainingPlanPaceEstimatorViewController_Factory create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrainingPlanPaceEstimatorViewController_Factory(contextProvider, adapterProvider, analyticsManagerProvider, userManagerProvider);
  }

  /**
   * Returns a controller with all four injected fields unset.
   */
  public static TrainingPlanPaceEstimatorViewController newTrainingPlanPaceEstimatorViewController(
      ) {
    return new TrainingPlanPaceEstimatorViewController();
  }
}
