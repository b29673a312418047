/*
 * Creates EmailFormat objects for Dagger by calling the no-argument constructor and then setting
 * the four BaseFormat fields from their providers. get() writes nothing beyond those base fields,
 * and it is the only method here that queries the providers. create() and newInstance() just build
 * objects.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailFormat_Factory implements Factory<EmailFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so this factory is reached only through create().
   */
  private EmailFormat_Factory(Provider<Context> applicationContextProvider,
                              Provider<Resources> resProvider,
                              Provider<UserManager> userManagerProvider,
                              Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public EmailFormat get() {
    // Construction comes before injection, so the fields are still unset while the constructor
    // runs.
    EmailFormat instance = newInstance();
    // The providers are asked again on each get(). Whether instances share the context, resources
    // or managers depends on how those providers are scoped.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static EmailFormat_Factory create(Provider<Context> applicationContextProvider,
                                           Provider<Resources> resProvider,
                                           Provider<UserManager> userManagerProvider,
                                           Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new EmailFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns an instance whose base fields are still unset.
   */
  public static EmailFormat newInstance() {
    return new EmailFormat();
  }
}
