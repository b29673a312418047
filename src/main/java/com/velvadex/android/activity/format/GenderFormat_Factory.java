/*
 * Creates GenderFormat objects for Dagger. get() calls the no-argument constructor, then sets the
 * four BaseFormat fields from their providers through BaseFormat_MembersInjector. GenderFormat has
 * no injected fields of its own, so those four writes complete the object.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenderFormat_Factory implements Factory<GenderFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private GenderFormat_Factory(Provider<Context> applicationContextProvider,
                               Provider<Resources> resProvider,
                               Provider<UserManager> userManagerProvider,
                               Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public GenderFormat get() {
    // format() reads applicationContext, which stays null until injectApplicationContext below
    // runs, so the instance must not be handed out any earlier.
    GenderFormat instance = newInstance();
    // The providers are queried on every get(), so whether instances share a Context or managers
    // depends on the providers' scope.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static GenderFormat_Factory create(Provider<Context> applicationContextProvider,
                                            Provider<Resources> resProvider,
                                            Provider<UserManager> userManagerProvider,
                                            Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new GenderFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns an uninjected instance. Calling format() on it with 'M' or 'F' would throw because
   * applicationContext is unset.
   */
  public static GenderFormat newInstance() {
    return new GenderFormat();
  }
}
