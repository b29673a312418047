/*
 * Builds a fully wired DataPrivacyConsentViewController from six providers. The controller is
 * created with its no-argument constructor, and its fields are then filled by static setter calls
 * rather than constructor arguments. Fields declared for BaseConsentController are set first, then
 * the fields DataPrivacyConsentViewController itself takes, so a second-pass write replaces a
 * first-pass one if both land on the same field. Two dependencies are handed over as providers
 * rather than objects, so the controller can obtain a dialog fragment or task when it needs one
 * instead of holding a single instance.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the providers given at creation and reads them only when get() is called, so each get()
 * returns a new controller whose dependencies are whatever the providers return at that moment.
 */
public final class DataPrivacyConsentViewController_Factory implements Factory<DataPrivacyConsentViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

  private final Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

  public DataPrivacyConsentViewController_Factory(Provider<Context> contextProvider,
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
   * Delegates to the static provideInstance, so the same wiring can also be reached without a
   * factory instance by passing the providers directly.
   */
  @Override
  public DataPrivacyConsentViewController get() {
    return provideInstance(contextProvider, dataPrivacyConsentsManagerProvider, analyticsProvider, userCreationModelManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, getUnacceptedConsentsStatusTaskProvider);
  }

  public static DataPrivacyConsentViewController provideInstance(
      Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    DataPrivacyConsentViewController instance = newDataPrivacyConsentViewController();
    // Context, consents manager and analytics are each requested twice, once for the base fields
    // and once for the subclass fields; the two fields share one object only if the provider
    // returns the same object on each get() call.
    BaseConsentController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseConsentController_MembersInjector.injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    BaseConsentController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataPrivacyConsentViewController_MembersInjector.injectContext(instance, contextProvider.get());
    DataPrivacyConsentViewController_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    DataPrivacyConsentViewController_MembersInjector.injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    // Passes the provider itself rather than calling get(), so no dialog fragment or task is
    // created here; the controller asks for one later.
    DataPrivacyConsentViewController_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
    DataPrivacyConsentViewController_MembersInjector.injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
    DataPrivacyConsentViewController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; it stores the providers and requests nothing from them
   * until get() runs.
   */
  public static DataPrivacyConsentViewController_Factory create(
      Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider,
      Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider) {
    return new DataPrivacyConsentViewController_Factory(contextProvider, dataPrivacyConsentsManagerProvider, analyticsProvider, userCreationModelManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider, getUnacceptedConsentsStatusTaskProvider);
  }

  public static DataPrivacyConsentViewController newDataPrivacyConsentViewController() {
    return new DataPrivacyConsentViewController();
  }
}
