/*
 * Creates FootStrikeAngleFormat objects for Dagger. The class has an empty injectable constructor
 * and no fields of its own, so get() constructs it and then fills the four BaseFormat fields from
 * their providers through BaseFormat_MembersInjector. The constructor is private, so callers
 * obtain a factory through create().
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FootStrikeAngleFormat_Factory implements Factory<FootStrikeAngleFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private FootStrikeAngleFormat_Factory(Provider<Context> applicationContextProvider,
                                        Provider<Resources> resProvider,
                                        Provider<UserManager> userManagerProvider,
                                        Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public FootStrikeAngleFormat get() {
    // getLabel, getAvgLabel, getUnits and format all read res, so the object cannot be used until
    // injectRes below has run.
    FootStrikeAngleFormat instance = newInstance();
    // Each get() asks every provider again, so sharing between instances follows each provider's
    // scope.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static FootStrikeAngleFormat_Factory create(Provider<Context> applicationContextProvider,
                                                     Provider<Resources> resProvider,
                                                     Provider<UserManager> userManagerProvider,
                                                     Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new FootStrikeAngleFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns the bare object with res still null, so calling format() or any label getter on it
   * would throw.
   */
  public static FootStrikeAngleFormat newInstance() {
    return new FootStrikeAngleFormat();
  }
}
