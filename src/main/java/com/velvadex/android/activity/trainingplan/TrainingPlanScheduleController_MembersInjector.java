/*
 * Fills the dependency fields of a TrainingPlanScheduleController that already exists, so an
 * object created outside the factory can still receive its dependencies. The instance path,
 * injectMembers, reads the six providers and passes each result to a static setter.
 * TrainingPlanScheduleController_Factory calls those same setters directly after constructing a
 * controller, so both routes write the fields the same way and a change to one setter affects
 * both.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanScheduleController_MembersInjector implements MembersInjector<TrainingPlanScheduleController> {
  /**
   * As in the factory, providers are kept unresolved until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public TrainingPlanScheduleController_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is read at this
   * point.
   */
  public static MembersInjector<TrainingPlanScheduleController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanScheduleController_MembersInjector(contextProvider, weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, premiumManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanScheduleController instance) {
    // Each provider is read once per call, in this order. If one throws, the fields set before it
    // stay assigned and the later ones keep whatever value they had. Calling this again on the
    // same controller reads all six providers again and overwrites every field.
    injectContext(instance, contextProvider.get());
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each setter assigns the field directly, which needs the controller's fields to be visible
   * within this package. The setters accept null without checking and replace any value already
   * present.
   */
  public static void injectContext(TrainingPlanScheduleController instance, Context context) {
    instance.context = context;
  }

  public static void injectWeekdaySelectorController(TrainingPlanScheduleController instance,
      TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    instance.weekdaySelectorController = weekdaySelectorController;
  }

  public static void injectAnalyticsManager(TrainingPlanScheduleController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTrainingPlanDynamicManager(TrainingPlanScheduleController instance,
      TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  public static void injectPremiumManager(TrainingPlanScheduleController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRolloutManager(TrainingPlanScheduleController instance,
      RolloutManager rolloutManager) {
    // This is the last field written, so once it returns the controller holds all six dependencies
    // it was given.
    instance.rolloutManager = rolloutManager;
  }
}
