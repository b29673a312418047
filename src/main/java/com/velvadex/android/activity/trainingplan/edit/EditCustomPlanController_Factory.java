/*
 * Builds EditCustomPlanController objects for dependency injection. create stores nine providers,
 * and each get call makes a new controller with the no-argument constructor, then sets its fields
 * through the static methods of EditCustomPlanController_MembersInjector. Every provider is asked
 * once per get call, in the order the fields are listed, so a provider that does not cache hands
 * each controller fresh objects. Two providers share the TrainingPlanRecurringManager type but
 * fill separate fields.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so the injection graph can call get whenever it needs a controller.
 */
public final class EditCustomPlanController_Factory implements Factory<EditCustomPlanController> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * A second provider of the same type as trainingPlanRecurringManagerProvider, feeding the
   * tpManager field; the two can return different objects.
   */
  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private EditCustomPlanController_Factory(
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
  }

  @Override
  public EditCustomPlanController get() {  
    // newInstance builds a bare controller whose fields stay unset until the calls below.
    EditCustomPlanController instance = newInstance();
    EditCustomPlanController_MembersInjector.injectContext(instance, contextProvider.get());
    EditCustomPlanController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    EditCustomPlanController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    EditCustomPlanController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    // Uses tpManagerProvider, not trainingPlanRecurringManagerProvider, to match the tpManager
    // field.
    EditCustomPlanController_MembersInjector.injectTpManager(instance, tpManagerProvider.get());
    EditCustomPlanController_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    // The controller is returned fully injected; if a provider throws, get stops before this point
    // and returns no controller.
    return instance;
  }

  public static EditCustomPlanController_Factory create(
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    // Argument order must match the constructor, because the two TrainingPlanRecurringManager
    // providers share a type and swapping them would still compile.
    return new EditCustomPlanController_Factory(contextProvider, durationFormatProvider, distanceFormatProvider, activityTypeManagerHelperProvider, trainingPlanRecurringManagerProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  /**
   * Public and static, so code that already has the dependencies can build a controller here and
   * inject it separately.
   */
  public static EditCustomPlanController newInstance() {
    return new EditCustomPlanController();
  }
}
