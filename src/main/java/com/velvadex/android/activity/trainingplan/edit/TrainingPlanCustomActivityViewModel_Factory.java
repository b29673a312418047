package com.velvadex.android.activity.trainingplan.edit;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanCustomActivityViewModel_Factory implements Factory<TrainingPlanCustomActivityViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private TrainingPlanCustomActivityViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
  }

  @Override
  public TrainingPlanCustomActivityViewModel get() {
    return newInstance(dispatcherProvider.get(), activityTypeManagerHelperProvider.get(), userManagerProvider.get(), trainingPlanRecurringManagerProvider.get());
  }

  public static TrainingPlanCustomActivityViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider) {
    return new TrainingPlanCustomActivityViewModel_Factory(dispatcherProvider, activityTypeManagerHelperProvider, userManagerProvider, trainingPlanRecurringManagerProvider);
  }

  public static TrainingPlanCustomActivityViewModel newInstance(DispatcherProvider dispatcherProvider,
      ActivityTypeManagerHelper activityTypeManagerHelper, UserManager userManager,
      TrainingPlanRecurringManager trainingPlanRecurringManager) {
    return new TrainingPlanCustomActivityViewModel(dispatcherProvider, activityTypeManagerHelper, userManager, trainingPlanRecurringManager);
  }
}
