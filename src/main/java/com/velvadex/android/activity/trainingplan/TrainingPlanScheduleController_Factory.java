/*
 * Builds fully wired TrainingPlanScheduleController objects for Dagger. The factory holds six
 * providers and hands them to provideInstance on each get. provideInstance constructs the
 * controller with its no-argument constructor, then writes each dependency into it through the
 * static setters of TrainingPlanScheduleController_MembersInjector. Nothing is resolved when the
 * factory is built; each provider is asked for its value only when a controller is requested.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanScheduleController_Factory implements Factory<TrainingPlanScheduleController> {
  /**
   * Providers are held unresolved, and each is read once per controller built, inside
   * provideInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Stores the six providers as given, with no null checks and no calls to get, so a provider that
   * cannot yet supply its value does not fail here.
   */
  public TrainingPlanScheduleController_Factory(Provider<Context> contextProvider,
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

  @Override
  public TrainingPlanScheduleController get() {
    // Each call builds a new controller; whether the injected dependencies are shared between
    // controllers depends only on what each provider returns.
    return provideInstance(
        contextProvider,
        weekdaySelectorControllerProvider,
        analyticsManagerProvider,
        trainingPlanDynamicManagerProvider,
        premiumManagerProvider,
        rolloutManagerProvider);
  }

  public static TrainingPlanScheduleController provideInstance(
      Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // The controller is created empty and its dependencies are assigned afterwards as fields, so
    // they are still unset while the constructor runs and cannot be used there.
    TrainingPlanScheduleController instance = new TrainingPlanScheduleController();
    // Providers are read in this fixed order, context first and rollout manager last; if one
    // throws, the build stops and the partly filled local instance is never returned.
    TrainingPlanScheduleController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanScheduleController_MembersInjector.injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    TrainingPlanScheduleController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TrainingPlanScheduleController_MembersInjector.injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    TrainingPlanScheduleController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    TrainingPlanScheduleController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the six providers and reads
   * none of them.
   */
  public static TrainingPlanScheduleController_Factory create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanScheduleController_Factory(
        contextProvider,
        weekdaySelectorControllerProvider,
        analyticsManagerProvider,
        trainingPlanDynamicManagerProvider,
        premiumManagerProvider,
        rolloutManagerProvider);
  }

  /**
   * Returns a controller with none of its six dependency fields set, so a caller must inject them,
   * for example with TrainingPlanScheduleController_MembersInjector.injectMembers, before relying
   * on them.
   */
  public static TrainingPlanScheduleController newTrainingPlanScheduleController() {
    return new TrainingPlanScheduleController();
  }
}
