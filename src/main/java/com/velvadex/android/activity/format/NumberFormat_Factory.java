/*
 * Builds ready-to-use NumberFormat objects for Dagger. create stores four providers, and each get
 * call constructs a fresh instance through newInstance, then pulls one value from every provider
 * and hands it to BaseFormat_MembersInjector. Nothing is cached, so two get calls return two
 * distinct objects and query every provider twice.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NumberFormat_Factory implements Factory<NumberFormat> {
  /**
   * The four providers are read only inside get, so their values are fetched each time a
   * NumberFormat is built, not when the factory is created.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private NumberFormat_Factory(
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
  public NumberFormat get() {
    NumberFormat instance = newInstance();
    // Injection runs after the constructor, so the NumberFormat constructor cannot use these
    // dependencies; if any provider throws, the half-built instance is never returned.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static NumberFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new NumberFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns a bare NumberFormat with none of the four dependencies set, so any caller of this
   * method must inject them itself.
   */
  public static NumberFormat newInstance() {
    return new NumberFormat();
  }
}
