/*
 * Writes five dependencies straight into fields of an EditDynamicPlanController, so those fields
 * must be visible to this package. Two routes lead to the same assignments. injectMembers reads
 * the five providers this injector was created with and fills an existing controller. The static
 * inject methods take ready values, and the factory's get calls them after constructing the
 * controller itself. No step checks for null, so whatever a provider yields is stored as is.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditDynamicPlanController_MembersInjector implements MembersInjector<EditDynamicPlanController> {
  /**
   * Held for the injector's lifetime and read once per field on each injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  /**
   * Private, so create is the only way in, and create returns the object typed as the
   * MembersInjector interface.
   */
  private EditDynamicPlanController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<EditDynamicPlanController> create(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditDynamicPlanController_MembersInjector(contextProvider, weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  /**
   * Plain field assignment: a second call overwrites the earlier value, and a null argument leaves
   * the field null.
   */
  public static void injectAnalyticsManager(EditDynamicPlanController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectContext(EditDynamicPlanController instance,
      Context context) {
    instance.context = context;
  }

  public static void injectTrainingPlanAnalyticHelper(
      EditDynamicPlanController instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  public static void injectTrainingPlanDynamicManager(
      EditDynamicPlanController instance,
      TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  public static void injectWeekdaySelectorController(
      EditDynamicPlanController instance,
      TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    instance.weekdaySelectorController = weekdaySelectorController;
  }

  /**
   * Unlike the factory, this fills a controller built elsewhere. Fields are set in the same order
   * as the factory's get. If a provider throws midway, fields set before it keep their new values
   * and the rest keep whatever they held.
   */
  @Override
  public void injectMembers(EditDynamicPlanController instance) {
    injectContext(instance, contextProvider.get());
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
  }
}
