/*
 * Creates ElevationFormat objects for Dagger. ElevationFormat declares no injected fields of its
 * own, so get() only constructs the instance and fills the four BaseFormat fields through
 * BaseFormat_MembersInjector, taking each value fresh from its provider. Factories come only from
 * create(), because the constructor is private.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ElevationFormat_Factory implements Factory<ElevationFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private ElevationFormat_Factory(Provider<Context> applicationContextProvider,
                                  Provider<Resources> resProvider,
                                  Provider<UserManager> userManagerProvider,
                                  Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public ElevationFormat get() {
    // Built first with the plain constructor. res stays null until injectRes runs, and getUnits()
    // reads res, so the instance must not be used before get() returns.
    ElevationFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    // Every provider is queried on each get(), so whether instances share Resources or managers
    // depends on the providers' scope.
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static ElevationFormat_Factory create(Provider<Context> applicationContextProvider,
                                               Provider<Resources> resProvider,
                                               Provider<UserManager> userManagerProvider,
                                               Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new ElevationFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns an object with none of its fields injected yet.
   */
  public static ElevationFormat newInstance() {
    return new ElevationFormat();
  }
}
