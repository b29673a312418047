/*
 * Produces RepetitionsFormat objects for Dagger. create holds four providers, and get constructs a
 * new instance through newInstance, then draws one value from each provider and forwards it to
 * BaseFormat_MembersInjector. Because nothing is cached, every get call returns a distinct object
 * and reads all four providers once.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepetitionsFormat_Factory implements Factory<RepetitionsFormat> {
  /**
   * Stored providers only; get is where each one is actually invoked.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so the static create method is the only way in.
   */
  private RepetitionsFormat_Factory(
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
  public RepetitionsFormat get() {
    RepetitionsFormat instance = newInstance();
    // Injection follows construction, so the RepetitionsFormat constructor cannot rely on these
    // dependencies; an exception from a provider propagates and the half-filled instance is
    // discarded.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static RepetitionsFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new RepetitionsFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Gives a RepetitionsFormat with all four base dependencies unset; any caller of this method
   * must inject them separately.
   */
  public static RepetitionsFormat newInstance() {
    return new RepetitionsFormat();
  }
}
