/*
 * Builds DataPrivacyLocationSelectionController instances for Dagger. The factory holds seven
 * providers, and each get() call makes a new controller with its no-argument constructor. It then
 * fills the controller's fields through the static setters of
 * DataPrivacyLocationSelectionController_MembersInjector. Nothing is cached here, so every get()
 * returns a new controller with freshly resolved dependencies, unless a provider itself hands out
 * shared objects. create() builds the factory from providers, and provideInstance() can also be
 * called statically without a factory.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPrivacyLocationSelectionController_Factory implements Factory<DataPrivacyLocationSelectionController> {
  /**
   * Each provider is kept unresolved until get() runs, so dependencies are looked up once per
   * controller built, not once per factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider is handed to the controller as a provider, not resolved. The controller can then
   * pull a dialog fragment at the moment it needs one.
   */
  private final Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider;

  /**
   * The constructor only stores the providers and does not check them. A null provider fails
   * later, inside get(), when it is first used.
   */
  public DataPrivacyLocationSelectionController_Factory(Provider<Context> contextProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider) {
    this.contextProvider = contextProvider;
    this.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.existingUserConsentNavigationControllerProvider = existingUserConsentNavigationControllerProvider;
  }

  @Override
  public DataPrivacyLocationSelectionController get() {
    // get() delegates to the static builder, so both entry points set up the controller in the
    // same way.
    return provideInstance(contextProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, userCreationModelManagerProvider, userManagerProvider, dataPrivacyConsentsManagerProvider, analyticsManagerProvider, existingUserConsentNavigationControllerProvider);
  }

  public static DataPrivacyLocationSelectionController provideInstance(
      Provider<Context> contextProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider) {
    // Fields are assigned only after construction, so the controller's constructor cannot depend
    // on any injected field.
    DataPrivacyLocationSelectionController instance = new DataPrivacyLocationSelectionController();
    DataPrivacyLocationSelectionController_MembersInjector.injectContext(instance, contextProvider.get());
    // The dialog provider is passed through as a provider rather than called, unlike the other six
    // dependencies.
    DataPrivacyLocationSelectionController_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
    DataPrivacyLocationSelectionController_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    DataPrivacyLocationSelectionController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The consents-manager provider is called here and again for the dataPrivacyConsentsManager
    // field below. The two fields hold the same object only if that provider returns a shared
    // instance.
    DataPrivacyLocationSelectionController_MembersInjector.injectDataPrivacyConsentManager(instance, dataPrivacyConsentsManagerProvider.get());
    DataPrivacyLocationSelectionController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DataPrivacyLocationSelectionController_MembersInjector.injectExistingUserConsentNavigationController(instance, existingUserConsentNavigationControllerProvider.get());
    DataPrivacyLocationSelectionController_MembersInjector.injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    return instance;
  }

  /**
   * create() only wraps the providers. No dependency is resolved until get() is called on the
   * returned factory.
   */
  public static DataPrivacyLocationSelectionController_Factory create(
      Provider<Context> contextProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider) {
    return new DataPrivacyLocationSelectionController_Factory(contextProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, userCreationModelManagerProvider, userManagerProvider, dataPrivacyConsentsManagerProvider, analyticsManagerProvider, existingUserConsentNavigationControllerProvider);
  }

  /**
   * Returns a controller with every injected field still null, so whoever calls this must inject
   * the members before using it.
   */
  public static DataPrivacyLocationSelectionController newDataPrivacyLocationSelectionController(
      ) {
    return new DataPrivacyLocationSelectionController();
  }
}
