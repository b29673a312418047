package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the four fields inherited from BaseFormat, then WorkoutNameFormat's own five: the
 * activity type manager, the verb format, the activity type helper, the duration and distance
 * formats.
 */
public final class WorkoutNameFormat_Factory implements Factory<WorkoutNameFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;
  private final Provider<ActionToVerbFormat> actionToVerbFormatProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
  private final Provider<DurationFormat> durationFormatProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;

  private WorkoutNameFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.actionToVerbFormatProvider = actionToVerbFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  public static WorkoutNameFormat_Factory create(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new WorkoutNameFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerProvider, actionToVerbFormatProvider, activityTypeManagerHelperProvider, durationFormatProvider, distanceFormatProvider);
  }

  public static WorkoutNameFormat newInstance() {
    return new WorkoutNameFormat();
  }

  @Override
  public WorkoutNameFormat get() {
    WorkoutNameFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    instance.durationFormat = durationFormatProvider.get();
    instance.distanceFormat = distanceFormatProvider.get();
    instance.actionToVerbFormat = actionToVerbFormatProvider.get();
    instance.activityTypeManager = activityTypeManagerProvider.get();
    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
    return instance;
  }
}
