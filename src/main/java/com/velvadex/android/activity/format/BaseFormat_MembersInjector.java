/*
 * Fills the four injected fields of an existing BaseFormat from providers. create stores one
 * provider per field, and injectMembers pulls a value from each provider and assigns it through
 * the static inject helpers. Factories for BaseFormat subclasses call those helpers directly on
 * their own instances, so the helpers serve more than this injector. The fields are
 * package-visible, which lets these same-package helpers write them.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFormat_MembersInjector implements MembersInjector<BaseFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor is private, so create is the only way to build this injector; it keeps the
   * providers without calling them.
   */
  private BaseFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<BaseFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new BaseFormat_MembersInjector(
        applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Static so a subclass factory can set the field without building an injector; it assigns
   * whatever it is given, null included, and does not check the value.
   */
  public static void injectApplicationContext(BaseFormat instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectRes(BaseFormat instance, Resources res) {
    instance.res = res;
  }

  public static void injectUserManager(BaseFormat instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserCreationModelManager(BaseFormat instance, UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  /**
   * Each provider is asked once per call, so a provider that returns fresh objects gives every
   * injected instance its own. The four assignments touch independent fields, so their order has
   * no effect. Every formatting method that reads res or the user managers needs this to have run
   * first.
   */
  @Override
  public void injectMembers(BaseFormat instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectRes(instance, resProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }
}
