/*
 * Fills in the injectable fields of an already constructed DataPrivacyLocationSelectionController.
 * It works either through injectMembers with the seven stored providers, or through one static
 * setter per field, which the factory in the same package also calls directly. Each setter writes
 * a non-private field of the controller, so this injector depends on living in the controller's
 * package. injectMembers resolves the providers at call time in a fixed order, so calling it again
 * on the same instance overwrites every field with values taken from the providers anew.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPrivacyLocationSelectionController_MembersInjector implements MembersInjector<DataPrivacyLocationSelectionController> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider;

  /**
   * The constructor stores the providers without validating them. A null provider surfaces only
   * when injectMembers calls it.
   */
  public DataPrivacyLocationSelectionController_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the injector typed as Dagger's MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<DataPrivacyLocationSelectionController> create(
      Provider<Context> contextProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider) {
    return new DataPrivacyLocationSelectionController_MembersInjector(contextProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, userCreationModelManagerProvider, userManagerProvider, dataPrivacyConsentsManagerProvider, analyticsManagerProvider, existingUserConsentNavigationControllerProvider);
  }

  @Override
  public void injectMembers(DataPrivacyLocationSelectionController instance) {
    injectContext(instance, contextProvider.get());
    // The dialog provider itself is stored, not a dialog, so the controller can obtain a fragment
    // each time it needs to show one.
    injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The consents-manager provider is called here and again below for a second field. Both fields
    // share one object only if the provider returns a shared instance.
    injectDataPrivacyConsentManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectExistingUserConsentNavigationController(instance, existingUserConsentNavigationControllerProvider.get());
    // This sets dataPrivacyConsentsManager, a separate field from the dataPrivacyConsentManager
    // set a few lines above.
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
  }

  /**
   * The value is assigned as given, with no null check, replacing any earlier context.
   */
  public static void injectContext(DataPrivacyLocationSelectionController instance, Context context) {
    instance.context = context;
  }

  /**
   * Keeps the provider on the controller so the dialog is resolved lazily at the controller's
   * point of use.
   */
  public static void injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(
      DataPrivacyLocationSelectionController instance,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider) {
    instance.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
  }

  public static void injectUserCreationModelManager(DataPrivacyLocationSelectionController instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  public static void injectUserManager(DataPrivacyLocationSelectionController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes dataPrivacyConsentManager, which is distinct from the dataPrivacyConsentsManager
   * written by injectDataPrivacyConsentsManager despite the similar names.
   */
  public static void injectDataPrivacyConsentManager(DataPrivacyLocationSelectionController instance,
      DataPrivacyConsentsManager dataPrivacyConsentManager) {
    instance.dataPrivacyConsentManager = dataPrivacyConsentManager;
  }

  public static void injectAnalyticsManager(DataPrivacyLocationSelectionController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExistingUserConsentNavigationController(
      DataPrivacyLocationSelectionController instance,
      ExistingUserConsentNavigationController existingUserConsentNavigationController) {
    instance.existingUserConsentNavigationController = existingUserConsentNavigationController;
  }

  /**
   * Writes the dataPrivacyConsentsManager field; the value comes from the same provider as the one
   * passed to injectDataPrivacyConsentManager.
   */
  public static void injectDataPrivacyConsentsManager(DataPrivacyLocationSelectionController instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }
}
