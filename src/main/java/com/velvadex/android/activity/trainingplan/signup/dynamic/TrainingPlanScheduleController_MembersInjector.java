/*
 * Fills the dependency fields of a TrainingPlanScheduleController from seven providers. The create
 * factory builds an injector that only keeps the providers. injectMembers then calls each
 * provider's get once and hands the value to the matching static inject method, which writes one
 * field on the instance. Those static methods can also be called on their own to set a single
 * field without going through the providers.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrainingPlanScheduleController_MembersInjector implements MembersInjector<TrainingPlanScheduleController> {
  /**
   * Each dependency is held as a provider, not a ready value, so nothing is fetched until
   * injectMembers runs, and each later call asks the providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Private so that instances come only from create; it just stores the seven providers and calls
   * get on none of them.
   */
  private TrainingPlanScheduleController_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider) {
    this.contextProvider = contextProvider;
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
  }

  /**
   * Parameter order must match the constructor's, since each provider is passed on by position to
   * the field of the same type.
   */
  public static MembersInjector<TrainingPlanScheduleController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<BranchManager> branchManagerProvider) {
    return new TrainingPlanScheduleController_MembersInjector(contextProvider,
        weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, premiumManagerProvider, rolloutManagerProvider, branchManagerProvider);
  }

  /**
   * Each static inject method writes the field directly with no check, so a null argument is
   * stored as null on the controller.
   */
  public static void injectAnalyticsManager(TrainingPlanScheduleController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBranchManager(TrainingPlanScheduleController instance,
      BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  public static void injectContext(TrainingPlanScheduleController instance, Context context) {
    instance.context = context;
  }

  public static void injectPremiumManager(TrainingPlanScheduleController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRolloutManager(TrainingPlanScheduleController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectTrainingPlanDynamicManager(TrainingPlanScheduleController instance,
      TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  public static void injectWeekdaySelectorController(TrainingPlanScheduleController instance,
      TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    instance.weekdaySelectorController = weekdaySelectorController;
  }

  /**
   * Injection runs in a fixed order, context first and branch manager last, with one get call per
   * provider per injectMembers call. If a provider throws, say the fourth one, the first three
   * fields stay set, the rest keep their old values, and the exception reaches the caller.
   */
  @Override
  public void injectMembers(TrainingPlanScheduleController instance) {
    injectContext(instance, contextProvider.get());
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    // The rollout manager is set just before the branch manager, so code reading fields during
    // injection can't count on either of these two being set yet.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
  }
}
