/*
 * Fills the BaseFormat fields of a FootStrikeAngleFormat that was created outside
 * FootStrikeAngleFormat_Factory. Each injectMembers call reads the four providers once and hands
 * every write to BaseFormat_MembersInjector. FootStrikeAngleFormat declares no injectable fields
 * of its own, so those four writes are the whole job.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FootStrikeAngleFormat_MembersInjector implements MembersInjector<FootStrikeAngleFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so instances come from create(), which takes the providers in the same order as the
   * factory.
   */
  private FootStrikeAngleFormat_MembersInjector(Provider<Context> applicationContextProvider,
                                                Provider<Resources> resProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public void injectMembers(FootStrikeAngleFormat instance) {
    // A second call replaces all four values. Every FootStrikeAngleFormat method depends on res,
    // so skipping injection makes label and unit lookups throw.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  public static MembersInjector<FootStrikeAngleFormat> create(Provider<Context> applicationContextProvider,
                                                              Provider<Resources> resProvider,
                                                              Provider<UserManager> userManagerProvider,
                                                              Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new FootStrikeAngleFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }
}
