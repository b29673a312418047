package com.velvadex.android.activity.dashboard.viewmodel;

import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.config.AppFlavorProvider;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingPlanTabViewModel_Factory implements Factory<TrainingPlanTabViewModel> {
  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AppFlavorProvider> appFlavorProvider;

  private TrainingPlanTabViewModel_Factory(Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<AppFlavorProvider> appFlavorProvider) {
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.appFlavorProvider = appFlavorProvider;
  }

  @Override
  public TrainingPlanTabViewModel get() {
    return newInstance(trainingPlanManagerProvider.get(), trainingPlanRepositoryProvider.get(), trainingPlanSessionManagerProvider.get(), activityTypeManagerProvider.get(), trainingPlanAnalyticHelperProvider.get(), rolloutManagerProvider.get(), appFlavorProvider.get());
  }

  public static TrainingPlanTabViewModel_Factory create(
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<AppFlavorProvider> appFlavorProvider) {
    return new TrainingPlanTabViewModel_Factory(trainingPlanManagerProvider, trainingPlanRepositoryProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, trainingPlanAnalyticHelperProvider, rolloutManagerProvider, appFlavorProvider);
  }

  public static TrainingPlanTabViewModel newInstance(TrainingPlanManager trainingPlanManager,
      TrainingPlanRepository trainingPlanRepository,
      TrainingPlanSessionManager trainingPlanSessionManager,
      ActivityTypeManager activityTypeManager,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper, RolloutManager rolloutManager,
      AppFlavorProvider appFlavorProvider) {
    return new TrainingPlanTabViewModel(trainingPlanManager, trainingPlanRepository, trainingPlanSessionManager, activityTypeManager, trainingPlanAnalyticHelper, rolloutManager, appFlavorProvider);
  }
}
