package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects fields into a DateDurationDistanceSpeedFormat that was created elsewhere, such as one
 * built directly through its constructor.
 */
public final class DateDurationDistanceSpeedFormat_MembersInjector implements MembersInjector<DateDurationDistanceSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> speedFormatProvider;

  private DateDurationDistanceSpeedFormat_MembersInjector(Provider<Context> applicationContextProvider,
                                                          Provider<Resources> resProvider,
                                                          Provider<UserManager> userManagerProvider,
                                                          Provider<UserCreationModelManager> userCreationModelManagerProvider,
                                                          Provider<Context> contextProvider,
                                                          Provider<DurationFormat> durationFormatProvider,
                                                          Provider<DistanceFormat> distanceFormatProvider,
                                                          Provider<PaceSpeedFormat> speedFormatProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.speedFormatProvider = speedFormatProvider;
  }

  @Override
  public void injectMembers(DateDurationDistanceSpeedFormat instance) {
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectSpeedFormat(instance, speedFormatProvider.get());
  }

  public static MembersInjector<DateDurationDistanceSpeedFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider) {
    return new DateDurationDistanceSpeedFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, contextProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider);
  }

  public static void injectContext(DateDurationDistanceSpeedFormat instance, Context context) {
    instance.context = context;
  }

  public static void injectDurationFormat(DateDurationDistanceSpeedFormat instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(DateDurationDistanceSpeedFormat instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectSpeedFormat(DateDurationDistanceSpeedFormat instance, PaceSpeedFormat speedFormat) {
    instance.speedFormat = speedFormat;
  }
}
