/*
 * Builds ready EmailOptInFragmentController instances for Dagger. get creates the controller with
 * its no-argument constructor, then sets the base class's fields and the controller's own fields
 * from eight providers. There are two UserCreationModelManager providers because the base class
 * and the controller each declare a field with that name, and each field is filled on its own.
 */
package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailOptInFragmentController_Factory implements Factory<EmailOptInFragmentController> {
  // Only providers are stored. Each get call asks every provider again, so the bindings' scopes
  // decide whether instances are shared between controllers.
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EmailOptInFragmentController_Factory(Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.checkForUnacceptedConsentsStatusTaskProvider = checkForUnacceptedConsentsStatusTaskProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userCreationModelManagerProvider2 = userCreationModelManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Fields are set after construction, so nothing injected can be used inside the constructor. The
  // four base-class fields are set before the controller's own four.
  @Override
  public EmailOptInFragmentController get() {
    EmailOptInFragmentController instance = newInstance();
    BaseUserCreationFlowViewController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseUserCreationFlowViewController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    // Passes the provider itself rather than one task, so the base class obtains tasks when it
    // needs them.
    BaseUserCreationFlowViewController_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, checkForUnacceptedConsentsStatusTaskProvider);
    BaseUserCreationFlowViewController_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    EmailOptInFragmentController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    EmailOptInFragmentController_MembersInjector.injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    // Fills the controller's own userCreationModelManager. The call above fills the base class's
    // field of the same name. Unqualified uses inside the controller read this one.
    EmailOptInFragmentController_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider2.get());
    EmailOptInFragmentController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  // Public entry point, since the constructor is private.
  public static EmailOptInFragmentController_Factory create(
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EmailOptInFragmentController_Factory(contextProvider, permissionsManagerProvider, checkForUnacceptedConsentsStatusTaskProvider, userCreationModelManagerProvider, userManagerProvider, uaExceptionHandlerProvider, userCreationModelManagerProvider2, analyticsManagerProvider);
  }

  // Returns a controller with no fields set; get is the way to obtain a usable instance.
  public static EmailOptInFragmentController newInstance() {
    return new EmailOptInFragmentController();
  }
}
