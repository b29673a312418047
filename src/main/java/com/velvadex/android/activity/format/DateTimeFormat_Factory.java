package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the four fields inherited from BaseFormat and DateTimeFormat's own context.
 */
public final class DateTimeFormat_Factory implements Factory<DateTimeFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
  private final Provider<Context> contextProvider;

  private DateTimeFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<Context> contextProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static DateTimeFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<Context> contextProvider) {
    return new DateTimeFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, contextProvider);
  }

  public static DateTimeFormat newInstance() {
    return new DateTimeFormat();
  }

  @Override
  public DateTimeFormat get() {
    // Each call makes a new instance, and its fields are set through BaseFormat's static
    // injectors.
    DateTimeFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    DateTimeFormat_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
