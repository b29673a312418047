/*
 * Fills the injectable fields of a DurationSpeedFormat that has already been constructed.
 * injectMembers pulls one value from each of the six providers, writes the four BaseFormat fields
 * first, then duration and speed. DurationSpeedFormat_Factory also calls the static injectDuration
 * and injectSpeed, so both paths set those fields the same way.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DurationSpeedFormat_MembersInjector implements MembersInjector<DurationSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<DurationFormat> durationProvider;

  private final Provider<PaceSpeedFormat> speedProvider;

  /**
   * Private, so instances come from create(), which takes the providers in the same order as the
   * factory does.
   */
  private DurationSpeedFormat_MembersInjector(Provider<Context> applicationContextProvider,
                                              Provider<Resources> resProvider,
                                              Provider<UserManager> userManagerProvider,
                                              Provider<UserCreationModelManager> userCreationModelManagerProvider,
                                              Provider<DurationFormat> durationProvider,
                                              Provider<PaceSpeedFormat> speedProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.durationProvider = durationProvider;
    this.speedProvider = speedProvider;
  }

  @Override
  public void injectMembers(DurationSpeedFormat instance) {
    // Overwrites whatever the fields held before, so a second injectMembers call replaces every
    // dependency with fresh values from the providers.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectDuration(instance, durationProvider.get());
    injectSpeed(instance, speedProvider.get());
  }

  public static MembersInjector<DurationSpeedFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DurationFormat> durationProvider,
      Provider<PaceSpeedFormat> speedProvider) {
    return new DurationSpeedFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, durationProvider, speedProvider);
  }

  /**
   * The direct field write works because DurationSpeedFormat.duration has package access and this
   * class is in the same package. Making that field private would stop this from compiling.
   */
  public static void injectDuration(DurationSpeedFormat instance, DurationFormat duration) {
    instance.duration = duration;
  }

  /**
   * Same direct write for the speed field. A null argument is stored as it is, and format() then
   * fails later when it is called.
   */
  public static void injectSpeed(DurationSpeedFormat instance, PaceSpeedFormat speed) {
    instance.speed = speed;
  }
}
