/*
 * Implements Dagger's Factory for RouteNameFormat: it holds one provider per injected dependency
 * and, on each get(), builds an instance with the no-argument constructor and fills its fields.
 * Base-class fields (application context, resources, user manager, user creation model manager)
 * are injected first through BaseFormat_MembersInjector, then the two activity-type fields through
 * RouteNameFormat_MembersInjector's static setters. create() is the only way to obtain a factory,
 * since the constructor is private.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteNameFormat_Factory implements Factory<RouteNameFormat> {
  /**
   * Providers are stored rather than resolved, so each provider's get() is called again on every
   * get() of this factory.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private RouteNameFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public RouteNameFormat get() {
    // Every call builds a new RouteNameFormat; its fields stay unset until the six injector calls
    // below have run, and only then is it returned.
    RouteNameFormat instance = new RouteNameFormat();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    RouteNameFormat_MembersInjector.injectActivityTypeManager(
        instance, activityTypeManagerProvider.get());
    RouteNameFormat_MembersInjector.injectActivityTypeManagerHelper(
        instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static RouteNameFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // The argument order must match the constructor's parameter order, since it decides which
    // provider feeds which field.
    return new RouteNameFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Returns an instance with no fields injected; the caller must inject them, for example through
   * RouteNameFormat_MembersInjector, before formatting.
   */
  public static RouteNameFormat newInstance() {
    return new RouteNameFormat();
  }
}
