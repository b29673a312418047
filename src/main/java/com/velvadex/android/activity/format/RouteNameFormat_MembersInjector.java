/*
 * Implements Dagger's MembersInjector for RouteNameFormat, filling the fields of an instance that
 * already exists. injectMembers pulls one value from each of six providers and assigns them in a
 * fixed order: the four BaseFormat fields through BaseFormat_MembersInjector, then
 * activityTypeManager and activityTypeManagerHelper by direct assignment. The static
 * injectActivityTypeManager and injectActivityTypeManagerHelper setters let
 * RouteNameFormat_Factory set the same two fields without holding an injector instance.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RouteNameFormat_MembersInjector implements MembersInjector<RouteNameFormat> {
  /**
   * The six providers mirror those of RouteNameFormat_Factory, one per injected field across
   * RouteNameFormat and its base class.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private RouteNameFormat_MembersInjector(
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
  public void injectMembers(RouteNameFormat instance) {
    // Base-class fields are set first, then the two fields declared by RouteNameFormat itself.
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    // Direct assignment works because these fields are package-private and this class shares
    // RouteNameFormat's package.
    instance.activityTypeManager = activityTypeManagerProvider.get();
    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
  }

  public static MembersInjector<RouteNameFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new RouteNameFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Static so the factory can call it without an injector; it overwrites whatever the field
   * already holds.
   */
  public static void injectActivityTypeManager(
      RouteNameFormat instance, ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Sets the helper that resolves localized activity type names; RouteNameFormat_Factory calls it
   * as its last injection step.
   */
  public static void injectActivityTypeManagerHelper(
      RouteNameFormat instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
