package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.trainingplan.TrainingPlanManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrainingSessionRouter_MembersInjector implements MembersInjector<TrainingSessionRouter> {
  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private TrainingSessionRouter_MembersInjector(Provider<TrainingPlanManager> trainingPlanManagerProvider) {
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
  }

  public static MembersInjector<TrainingSessionRouter> create(Provider<TrainingPlanManager> trainingPlanManagerProvider) {
    return new TrainingSessionRouter_MembersInjector(trainingPlanManagerProvider);
  }

  @Override
  public void injectMembers(TrainingSessionRouter instance) {
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
  }

  public static void injectTrainingPlanManager(TrainingSessionRouter instance, TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }
}
