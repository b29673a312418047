/*
 * Sets the BaseFormat dependencies on an EmailFormat that already exists. Each injectMembers call
 * reads the four providers once and passes the values to BaseFormat_MembersInjector. It covers the
 * same four fields as EmailFormat_Factory.get(), so an object built either way ends up with the
 * same fields filled.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmailFormat_MembersInjector implements MembersInjector<EmailFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so create() is the entry point. It takes the providers in this order: context,
   * resources, user manager, user creation model manager.
   */
  private EmailFormat_MembersInjector(Provider<Context> applicationContextProvider,
                                      Provider<Resources> resProvider,
                                      Provider<UserManager> userManagerProvider,
                                      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public void injectMembers(EmailFormat instance) {
    // Repeated calls overwrite earlier values rather than skipping fields that are already set.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  public static MembersInjector<EmailFormat> create(Provider<Context> applicationContextProvider,
                                                    Provider<Resources> resProvider,
                                                    Provider<UserManager> userManagerProvider,
                                                    Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new EmailFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }
}
