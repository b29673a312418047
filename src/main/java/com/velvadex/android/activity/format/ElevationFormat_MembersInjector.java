/*
 * Injects the BaseFormat dependencies into an ElevationFormat that was constructed elsewhere.
 * injectMembers reads each of the four providers once per call and hands the writes to
 * BaseFormat_MembersInjector. ElevationFormat has no fields of its own to inject, so nothing else
 * is set.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ElevationFormat_MembersInjector implements MembersInjector<ElevationFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so instances come only from create(), which takes the providers in the same order the
   * factory uses.
   */
  private ElevationFormat_MembersInjector(Provider<Context> applicationContextProvider,
                                          Provider<Resources> resProvider,
                                          Provider<UserManager> userManagerProvider,
                                          Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public void injectMembers(ElevationFormat instance) {
    // Calling injectMembers again replaces all four fields with new values from the providers.
    // Without the res write, every ElevationFormat method that reads resources would throw a
    // NullPointerException.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  public static MembersInjector<ElevationFormat> create(Provider<Context> applicationContextProvider,
                                                        Provider<Resources> resProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new ElevationFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }
}
