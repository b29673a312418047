package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingPlanDistanceEstimateAdapter_Factory implements Factory<TrainingPlanDistanceEstimateAdapter> {
  private final Provider<Context> contextProvider;

  private TrainingPlanDistanceEstimateAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingPlanDistanceEstimateAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TrainingPlanDistanceEstimateAdapter_Factory create(Provider<Context> contextProvider) {
    return new TrainingPlanDistanceEstimateAdapter_Factory(contextProvider);
  }

  public static TrainingPlanDistanceEstimateAdapter newInstance(Context context) {
    return new TrainingPlanDistanceEstimateAdapter(context);
  }
}
