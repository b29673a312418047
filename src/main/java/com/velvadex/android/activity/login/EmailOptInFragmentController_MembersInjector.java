/*
 * Fills the injected fields of an EmailOptInFragmentController that already exists. It follows the
 * same order as the factory: four base-class fields through the base class's injector, then four
 * of the controller's own through the static setters here. Those setters are shared with the
 * factory, which calls them after constructing.
 */
package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "SameNameButDifferent",
    "unchecked",
    "rawtypes"
})
public final class EmailOptInFragmentController_MembersInjector implements MembersInjector<EmailOptInFragmentController> {
  // Eight providers are held and read afresh on every injectMembers call.
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EmailOptInFragmentController_MembersInjector(Provider<Context> contextProvider,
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

  // Public entry point, since the constructor is private.
  public static MembersInjector<EmailOptInFragmentController> create(
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EmailOptInFragmentController_MembersInjector(contextProvider, permissionsManagerProvider, checkForUnacceptedConsentsStatusTaskProvider, userCreationModelManagerProvider, userManagerProvider, uaExceptionHandlerProvider, userCreationModelManagerProvider2, analyticsManagerProvider);
  }

  // The base-class fields are written first, then the controller's own, so two different fields
  // both named userCreationModelManager each get a value from their own provider.
  @Override
  public void injectMembers(EmailOptInFragmentController instance) {
    BaseUserCreationFlowViewController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseUserCreationFlowViewController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    // Passes the provider, not a task, so the base class fetches tasks on demand.
    BaseUserCreationFlowViewController_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, checkForUnacceptedConsentsStatusTaskProvider);
    BaseUserCreationFlowViewController_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider2.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // These setters write the package-visible fields directly. The injector must stay in the
  // controller's package for that access to work.
  public static void injectUserManager(EmailOptInFragmentController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUaExceptionHandler(EmailOptInFragmentController instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  public static void injectUserCreationModelManager(EmailOptInFragmentController instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  public static void injectAnalyticsManager(EmailOptInFragmentController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
