/*
 * Fills the four injected fields of an existing TrainingPlanPaceEstimatorViewController.
 * injectMembers resolves the context, analytics manager and user manager when it runs, but passes
 * the adapter provider unresolved, which leaves adapter lookup to the controller. Each static
 * method writes one package-private field and is shared with the factory.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanPaceEstimatorViewController_MembersInjector implements MembersInjector<TrainingPlanPaceEstimatorViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrainingPlanPaceEstimatorViewController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TrainingPlanPaceEstimatorViewController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrainingPlanPaceEstimatorViewController_MembersInjector(contextProvider, adapterProvider, analyticsManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanPaceEstimatorViewController instance) {
    injectContext(instance, contextProvider.get());
    // There is no get call here, which matches the controller's Provider-typed field.
    injectAdapterProvider(instance, adapterProvider);
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectContext(TrainingPlanPaceEstimatorViewController instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the provider, so each later register call on the controller calls get on it again.
   */
  public static void injectAdapterProvider(TrainingPlanPaceEstimatorViewController instance,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectAnalyticsManager(TrainingPlanPaceEstimatorViewController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserManager(TrainingPlanPaceEstimatorViewController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
