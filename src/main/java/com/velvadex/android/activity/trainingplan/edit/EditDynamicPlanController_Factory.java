/*
 * Builds an EditDynamicPlanController for Dagger in two steps: it calls the no-argument
 * constructor, then fills five fields through the static setters of
 * EditDynamicPlanController_MembersInjector. Each call to get asks every held provider for a value
 * again. Whether the controller shares its context, weekday selector, analytics objects or plan
 * manager with other code therefore depends on how those providers are scoped, not on this
 * factory.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditDynamicPlanController_Factory implements Factory<EditDynamicPlanController> {
  /**
   * Providers are stored rather than values, and nothing is read from them until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  /**
   * Private, so instances come only from create, which passes the five providers through
   * unchanged.
   */
  private EditDynamicPlanController_Factory(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    this.contextProvider = contextProvider;
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
  }

  public static EditDynamicPlanController_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditDynamicPlanController_Factory(contextProvider, weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  /**
   * The returned controller has all five injected fields unset. It is usable only after the
   * setters in get, or an injectMembers call, have run.
   */
  public static EditDynamicPlanController newInstance() {
    return new EditDynamicPlanController();
  }

  @Override
  public EditDynamicPlanController get() {
	EditDynamicPlanController instance = newInstance();
    // Fields are set in the same order as injectMembers: context, weekday selector, analytics
    // manager, dynamic plan manager, analytic helper. If a provider throws partway, the
    // half-filled instance is dropped and never returned.
    EditDynamicPlanController_MembersInjector.injectContext(instance, contextProvider.get());
    EditDynamicPlanController_MembersInjector.injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    EditDynamicPlanController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    EditDynamicPlanController_MembersInjector.injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    EditDynamicPlanController_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    return instance;
  }
}
