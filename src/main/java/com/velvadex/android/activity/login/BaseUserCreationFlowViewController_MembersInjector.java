/*
 * Fills the four injected fields of a BaseUserCreationFlowViewController. That class is abstract,
 * so the instance passed in is always some concrete subclass. injectMembers() resolves three
 * providers to values but stores the GetUnacceptedConsentsStatusTask provider itself. This lets
 * the controller's startConsentFetchRequest() call get() whenever it has no task in progress, so
 * each fetch starts with a new task object. The static setters write the controller's protected
 * fields, which is allowed because both classes share a package.
 */
package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseUserCreationFlowViewController_MembersInjector implements MembersInjector<BaseUserCreationFlowViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private BaseUserCreationFlowViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.checkForUnacceptedConsentsStatusTaskProvider = checkForUnacceptedConsentsStatusTaskProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public void injectMembers(BaseUserCreationFlowViewController instance) {
    injectContext(instance, contextProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    // No get() is called here: the provider object is assigned as is. Passing the
    // dagger.internal.Provider field to a javax.inject.Provider parameter compiles only because
    // the former type extends the latter.
    injectCheckForUnacceptedConsentsStatusTaskProvider(instance, checkForUnacceptedConsentsStatusTaskProvider);
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  /**
   * Returns the interface type. The four providers are stored without being called.
   */
  public static MembersInjector<BaseUserCreationFlowViewController> create(
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new BaseUserCreationFlowViewController_MembersInjector(contextProvider, permissionsManagerProvider, checkForUnacceptedConsentsStatusTaskProvider, userCreationModelManagerProvider);
  }

  public static void injectPermissionsManager(BaseUserCreationFlowViewController instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUserCreationModelManager(BaseUserCreationFlowViewController instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  public static void injectContext(BaseUserCreationFlowViewController instance, Context context) {
    instance.context = context;
  }

  /**
   * Declared with javax.inject.Provider to match the controller's field type, so any javax
   * provider, not only a Dagger one, can be set through this method.
   */
  public static void injectCheckForUnacceptedConsentsStatusTaskProvider(
      BaseUserCreationFlowViewController instance,
      javax.inject.Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider) {
    instance.checkForUnacceptedConsentsStatusTaskProvider = checkForUnacceptedConsentsStatusTaskProvider;
  }
}
