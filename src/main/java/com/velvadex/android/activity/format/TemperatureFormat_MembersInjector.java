/*
 * Supplies the four shared dependencies to a TemperatureFormat that already exists, running the
 * same member steps as TemperatureFormat_Factory.get() but without constructing the object.
 * create() captures the providers. injectMembers() asks each provider for a value at call time and
 * passes it, along with the instance, to the matching BaseFormat_MembersInjector method. The
 * fields hold providers, not values, so every injection pulls current values.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TemperatureFormat_MembersInjector implements MembersInjector<TemperatureFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Reachable only through create(); the four providers are kept unchanged for later
   * injectMembers() calls.
   */
  private TemperatureFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public void injectMembers(TemperatureFormat instance) {
    // The order matches the factory's get(), so both paths populate a TemperatureFormat in the
    // same sequence: context, resources, user manager, then user creation model manager.
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
  }

  public static MembersInjector<TemperatureFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new TemperatureFormat_MembersInjector(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }
}
