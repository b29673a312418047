/*
 * Builds TrainingPlanEmptyStateController instances for Dagger. It keeps one Provider per injected
 * field, and each get() constructs a fresh controller and fills it through the static setters of
 * TrainingPlanEmptyStateController_MembersInjector. Four dependencies are resolved once per
 * controller, but the adapter Provider itself is injected, so the controller can ask it for a new
 * adapter on each register. newTrainingPlanEmptyStateController returns a bare instance with
 * nothing injected.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class TrainingPlanEmptyStateController_Factory implements Factory<TrainingPlanEmptyStateController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

  private final Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Stores the providers unresolved; nothing is created until get() or provideInstance runs.
   */
  public TrainingPlanEmptyStateController_Factory(Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanEmptyStateRecyclerAdapterProvider = trainingPlanEmptyStateRecyclerAdapterProvider;
    this.trainingPlanProgramCategoriesManagerProvider = trainingPlanProgramCategoriesManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public TrainingPlanEmptyStateController get() {
    // Each call builds a separate controller, with its own set of resolved dependencies.
    return provideInstance(contextProvider, trainingPlanEmptyStateRecyclerAdapterProvider, trainingPlanProgramCategoriesManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  public static TrainingPlanEmptyStateController provideInstance(Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // The constructor is package-private, so the controller is created here within its own
    // package.
    TrainingPlanEmptyStateController instance = new TrainingPlanEmptyStateController();
    TrainingPlanEmptyStateController_MembersInjector.injectContext(instance, contextProvider.get());
    // Passes the Provider rather than calling get(), so adapters are created later, one per
    // register call, instead of once here.
    TrainingPlanEmptyStateController_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);
    // Unlike the adapter, these dependencies are resolved once and shared for the controller's
    // whole lifetime.
    TrainingPlanEmptyStateController_MembersInjector.injectTrainingPlanProgramCategoriesManager(instance, trainingPlanProgramCategoriesManagerProvider.get());
    TrainingPlanEmptyStateController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    TrainingPlanEmptyStateController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point the dependency graph uses to obtain a factory bound to these providers.
   */
  public static TrainingPlanEmptyStateController_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanEmptyStateController_Factory(contextProvider, trainingPlanEmptyStateRecyclerAdapterProvider, trainingPlanProgramCategoriesManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * The returned controller has null dependencies, so register would fail at the adapter Provider
   * until fields are injected.
   */
  public static TrainingPlanEmptyStateController newTrainingPlanEmptyStateController() {
    return new TrainingPlanEmptyStateController();
  }
}
