/*
 * Implements Dagger's Factory for StepsFormat: get() builds an instance with the no-argument
 * constructor and injects the four BaseFormat fields from their providers, in the order context,
 * resources, user manager, user creation model manager. StepsFormat declares no injected fields of
 * its own, so unlike RouteNameFormat_Factory no subclass injector is called.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepsFormat_Factory implements Factory<StepsFormat> {
  /**
   * Each provider is queried once per get() call, so every instance receives whatever the
   * providers return at that time.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private StepsFormat_Factory(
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
  public StepsFormat get() {
    StepsFormat instance = new StepsFormat();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static StepsFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new StepsFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Yields an uninjected instance; the base fields stay unset until a members injector runs.
   */
  public static StepsFormat newInstance() {
    return new StepsFormat();
  }
}
