/*
 * Fills the injectable fields of a DataPrivacyConsentViewController that was already constructed
 * elsewhere, using six providers stored when the injector is created. injectMembers first sets the
 * fields declared for BaseConsentController through BaseConsentController_MembersInjector, then
 * calls this class's own static setters, each of which writes exactly one field on the instance.
 * The static setters are public so the matching factory can reuse them and keep both wiring paths
 * in the same order. The dialog fragment and unaccepted-consents task are stored as providers, so
 * the instance obtains them on demand instead of receiving one at injection time.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Nothing is read from the providers until injectMembers runs, so one injector can serve several
 * instances, each receiving whatever the providers give at that call.
 */
public final class DataPrivacyConsentViewController_MembersInjector implements MembersInjector<DataPrivacyConsentViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

  public DataPrivacyConsentViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    this.contextProvider = contextProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
    this.getUnacceptedConsentsStatusTaskProvider = getUnacceptedConsentsStatusTaskProvider;
  }

  /**
   * Only wraps the constructor; it performs no injection itself.
   */
  public static MembersInjector<DataPrivacyConsentViewController> create(
      Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    return new DataPrivacyConsentViewController_MembersInjector(contextProvider, dataPrivacyConsentsManagerProvider, analyticsProvider, userCreationModelManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, getUnacceptedConsentsStatusTaskProvider);
  }

  /**
   * The instance must already exist, because this call only assigns fields and never creates the
   * controller. Order matters if base and subclass setters touch the same field: the subclass pass
   * runs last, so its value is the one left.
   */
  @Override
  public void injectMembers(DataPrivacyConsentViewController instance) {
    // Each get() here is separate from the matching call a few lines below, so context, consents
    // manager and analytics reach the base and subclass fields as the same object only if the
    // provider returns the same object both times.
    BaseConsentController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseConsentController_MembersInjector.injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    BaseConsentController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    // The Provider is stored as is, without calling get(), so injecting creates no dialog
    // fragment.
    injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
    injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectContext(DataPrivacyConsentViewController instance, Context context) {
    instance.context = context;
  }

  public static void injectUserCreationModelManager(
      DataPrivacyConsentViewController instance, UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  public static void injectDataPrivacyConsentsManager(
      DataPrivacyConsentViewController instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  /**
   * Keeps a provider so the controller can ask for a dialog fragment at the moment a failure needs
   * one.
   */
  public static void injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(
      DataPrivacyConsentViewController instance,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider) {
    instance.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
  }

  public static void injectGetUnacceptedConsentsStatusTaskProvider(
      DataPrivacyConsentViewController instance,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    instance.getUnacceptedConsentsStatusTaskProvider = getUnacceptedConsentsStatusTaskProvider;
  }

  public static void injectAnalytics(DataPrivacyConsentViewController instance,
      AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
