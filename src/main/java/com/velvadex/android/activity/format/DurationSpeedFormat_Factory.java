/*
 * Builds ready-to-use DurationSpeedFormat objects for Dagger. It holds one Provider per
 * dependency. Each get() constructs a bare instance, fills the four BaseFormat fields through
 * BaseFormat_MembersInjector, then sets the duration and speed formatters through
 * DurationSpeedFormat_MembersInjector. Factories come only from create(), because the constructor
 * is private. Callers pass the six providers in a fixed order that must match the parameter list.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DurationSpeedFormat_Factory implements Factory<DurationSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Supplies the DurationFormat that format() uses for the duration half of its output, while
   * speedProvider supplies the PaceSpeedFormat for the pace half.
   */
  private final Provider<DurationFormat> durationProvider;

  private final Provider<PaceSpeedFormat> speedProvider;

  private DurationSpeedFormat_Factory(Provider<Context> applicationContextProvider,
                                      Provider<Resources> resProvider,
                                      Provider<UserManager> userManagerProvider,
                                      Provider<UserCreationModelManager> userCreationModelManagerProvider,
                                      Provider<DurationFormat> durationProvider,
                                      Provider<PaceSpeedFormat> speedProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.durationProvider = durationProvider;
    this.speedProvider = speedProvider;
  }

  @Override
  public DurationSpeedFormat get() {
    // The no-argument constructor runs first, so every injected field is still null until the
    // calls below. Calling format() on an object built only by newInstance() would throw a
    // NullPointerException when it dereferences duration.
    DurationSpeedFormat instance = newInstance();
    // Every provider is queried on each get() call, so whether two instances share a dependency
    // depends on how that provider is scoped.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // The subclass fields are set after the base ones. The injector can assign them directly
    // because they have package access.
    DurationSpeedFormat_MembersInjector.injectDuration(instance, durationProvider.get());
    DurationSpeedFormat_MembersInjector.injectSpeed(instance, speedProvider.get());
    return instance;
  }

  public static DurationSpeedFormat_Factory create(Provider<Context> applicationContextProvider,
                                                   Provider<Resources> resProvider,
                                                   Provider<UserManager> userManagerProvider,
                                                   Provider<UserCreationModelManager> userCreationModelManagerProvider,
                                                   Provider<DurationFormat> durationProvider,
                                                   Provider<PaceSpeedFormat> speedProvider) {
    return new DurationSpeedFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, durationProvider, speedProvider);
  }

  /**
   * Builds the object without injection, so its fields must be set before it is used.
   */
  public static DurationSpeedFormat newInstance() {
    return new DurationSpeedFormat();
  }
}
