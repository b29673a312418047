/*
 * Produces IntensityFormat objects for Dagger. create stores providers for the application
 * Context, Resources, UserManager and UserCreationModelManager. get constructs a new
 * IntensityFormat with newInstance and then sets all four dependencies through
 * BaseFormat_MembersInjector. IntensityFormat.format itself reads none of them, but the object is
 * still injected like every other BaseFormat.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntensityFormat_Factory implements Factory<IntensityFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private IntensityFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  /**
   * Construction comes before injection because the constructor takes no arguments. Each call
   * yields a distinct IntensityFormat and resolves each provider once.
   */
  @Override
  public IntensityFormat get() {
    IntensityFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static IntensityFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new IntensityFormat_Factory(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * This skips injection. The plain format(double) method on IntensityFormat works without the
   * four dependencies, for example 3.6 prints as 4 and 0.0 prints as an em dash.
   */
  public static IntensityFormat newInstance() {
    return new IntensityFormat();
  }
}
