package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrainingPlanRecentWorkoutViewController_MembersInjector implements MembersInjector<TrainingPlanRecentWorkoutViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

  private TrainingPlanRecentWorkoutViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanRecentWorkoutAdapterProvider = trainingPlanRecentWorkoutAdapterProvider;
  }

  public static MembersInjector<TrainingPlanRecentWorkoutViewController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider) {
    return new TrainingPlanRecentWorkoutViewController_MembersInjector(contextProvider, trainingPlanRecentWorkoutAdapterProvider);
  }

  @Override
  public void injectMembers(TrainingPlanRecentWorkoutViewController instance) {
    injectContext(instance, contextProvider.get());
    injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProvider);
  }

  public static void injectContext(TrainingPlanRecentWorkoutViewController instance,
      Context context) {
    instance.context = context;
  }

  public static void injectTrainingPlanRecentWorkoutAdapterProvider(
      TrainingPlanRecentWorkoutViewController instance,
      javax.inject.Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider) {
    instance.trainingPlanRecentWorkoutAdapterProvider = trainingPlanRecentWorkoutAdapterProvider;
  }
}
