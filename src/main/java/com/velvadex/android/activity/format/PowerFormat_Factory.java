/*
 * Supplies PowerFormat objects to Dagger. create saves four providers, and each get call makes a
 * fresh instance through newInstance, then takes one value from every provider and passes it to
 * BaseFormat_MembersInjector. No caching occurs, so repeated get calls return different objects
 * and query all four providers each time.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PowerFormat_Factory implements Factory<PowerFormat> {
  /**
   * These providers are only stored here; get is the sole place that reads them.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so callers must go through create.
   */
  private PowerFormat_Factory(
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
  public PowerFormat get() {
    PowerFormat instance = newInstance();
    // Injection happens after construction, so PowerFormat's constructor cannot use these values;
    // if any provider throws, the partly built object is never handed out.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static PowerFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new PowerFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns a PowerFormat whose res and other base dependencies are not yet set, so callers must
   * inject them before using the label methods.
   */
  public static PowerFormat newInstance() {
    return new PowerFormat();
  }
}
