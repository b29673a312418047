/*
 * Builds DateDurationDistanceSpeedFormat objects with eight injected fields. get constructs one
 * and sets the four inherited BaseFormat fields through BaseFormat_MembersInjector. It then sets
 * the subclass's context and its duration, distance and speed formatters through
 * DateDurationDistanceSpeedFormat_MembersInjector. The formatter's format methods read context and
 * all three helper formatters, so each must be set before use.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateDurationDistanceSpeedFormat_Factory implements Factory<DateDurationDistanceSpeedFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
  /**
   * A separate Context provider from applicationContextProvider. It fills the subclass's own
   * context field, which is the one used for the locale date, while the inherited
   * applicationContext is filled independently.
   */
  private final Provider<Context> contextProvider;
  private final Provider<DurationFormat> durationFormatProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;
  private final Provider<PaceSpeedFormat> speedFormatProvider;

  /**
   * Providers are listed with the base fields first and then the subclass fields, in the order get
   * uses them.
   */
  private DateDurationDistanceSpeedFormat_Factory(
      Provider<Context> applicationContextProvider,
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

  public static DateDurationDistanceSpeedFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider) {
    return new DateDurationDistanceSpeedFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, contextProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider);
  }

  /**
   * Returns a bare object with all eight fields unset; only get produces a usable one.
   */
  public static DateDurationDistanceSpeedFormat newInstance() {
    return new DateDurationDistanceSpeedFormat();
  }

  /**
   * Each call builds a new formatter and queries every provider once. The helper formatters it
   * receives therefore depend on how their own providers are scoped.
   */
  @Override
  public DateDurationDistanceSpeedFormat get() {
    DateDurationDistanceSpeedFormat instance = newInstance();
    // The base fields are set first through the shared helpers, just as in the other formatter
    // factories.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // Without this step the date part would be rendered with a null context.
    DateDurationDistanceSpeedFormat_MembersInjector.injectContext(instance, contextProvider.get());
    DateDurationDistanceSpeedFormat_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    DateDurationDistanceSpeedFormat_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    // The speed formatter is only needed by the five-argument format, but it is always injected,
    // so either overload can be called on the same instance.
    DateDurationDistanceSpeedFormat_MembersInjector.injectSpeedFormat(instance, speedFormatProvider.get());
    return instance;
  }
}
