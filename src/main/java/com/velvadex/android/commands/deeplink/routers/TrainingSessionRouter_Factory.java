package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.trainingplan.TrainingPlanManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingSessionRouter_Factory implements Factory<TrainingSessionRouter> {
  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private TrainingSessionRouter_Factory(Provider<TrainingPlanManager> trainingPlanManagerProvider) {
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
  }

  @Override
  public TrainingSessionRouter get() {
    TrainingSessionRouter instance = newInstance();
    TrainingSessionRouter_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    return instance;
  }

  public static TrainingSessionRouter_Factory create(Provider<TrainingPlanManager> trainingPlanManagerProvider) {
    return new TrainingSessionRouter_Factory(trainingPlanManagerProvider);
  }

  public static TrainingSessionRouter newInstance() {
    return new TrainingSessionRouter();
  }
}
