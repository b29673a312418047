/*
 * Sets the nine injected fields of an existing EditCustomPlanController. create stores one
 * provider per field, and injectMembers asks each provider once and hands the result to a matching
 * static inject method, which writes the field directly. EditCustomPlanController_Factory.get
 * calls the same static methods, so both paths fill the fields in the same order. The fields are
 * written without checks, so a null from a provider is stored as null.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements MembersInjector so that an object created elsewhere can have its fields filled after
 * construction.
 */
public final class EditCustomPlanController_MembersInjector implements MembersInjector<EditCustomPlanController> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Same type as trainingPlanRecurringManagerProvider, but a separate provider that feeds the
   * tpManager field.
   */
  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  /**
   * Private; instances come only from create, which returns them as the MembersInjector interface
   * type.
   */
  private EditCustomPlanController_MembersInjector(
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

  public static MembersInjector<EditCustomPlanController> create(
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {  
      return new EditCustomPlanController_MembersInjector(contextProvider, durationFormatProvider, distanceFormatProvider, activityTypeManagerHelperProvider, trainingPlanRecurringManagerProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(EditCustomPlanController instance) {
    // Each provider's get runs here, so objects are resolved once per injectMembers call and not
    // when the injector is built.
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectTpManager(instance, tpManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
  }

  /**
   * The static setters write the controller's fields directly, so those fields must stay visible
   * from this package; making one private would stop this code from compiling.
   */
  public static void injectContext(EditCustomPlanController instance, Context context) {
    instance.context = context;
  }

  public static void injectDurationFormat(EditCustomPlanController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(EditCustomPlanController instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectActivityTypeManagerHelper(EditCustomPlanController instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes trainingPlanRecurringManager; injectTpManager writes a different field from an object
   * of the same type.
   */
  public static void injectTrainingPlanRecurringManager(EditCustomPlanController instance, TrainingPlanRecurringManager trainingPlanRecurringManager) {
    instance.trainingPlanRecurringManager = trainingPlanRecurringManager;
  }

  public static void injectTrainingPlanSessionManager(EditCustomPlanController instance, TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  public static void injectActivityTypeManager(EditCustomPlanController instance, ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Receives the object from tpManagerProvider in injectMembers, kept apart from
   * trainingPlanRecurringManager.
   */
  public static void injectTpManager(EditCustomPlanController instance, TrainingPlanRecurringManager tpManager) {
    instance.tpManager = tpManager;
  }

  public static void injectTrainingPlanAnalyticHelper(EditCustomPlanController instance, TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    // The last of the nine writes; controller code that reads these fields needs injection to have
    // finished first.
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }
}
