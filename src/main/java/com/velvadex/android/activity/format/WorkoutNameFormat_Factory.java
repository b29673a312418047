package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Sets BaseFormat's four fields through its injector, then the format's own five.
 */
public final class WorkoutNameFormat_Factory implements Factory<WorkoutNameFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<ActionToVerbFormat> actionToVerbFormatProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private WorkoutNameFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.actionToVerbFormatProvider = actionToVerbFormatProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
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

  public static WorkoutNameFormat_Factory create(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new WorkoutNameFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, durationFormatProvider, distanceFormatProvider, actionToVerbFormatProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider);
  }

  public static WorkoutNameFormat newInstance() {
    return new WorkoutNameFormat();
  }
}
