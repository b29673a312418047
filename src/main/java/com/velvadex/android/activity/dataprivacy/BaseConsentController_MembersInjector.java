/*
 * Sets the three injected fields of a BaseConsentController from Dagger providers. The constructor
 * or the create factory stores one provider for each dependency. injectMembers then calls get on
 * each provider and passes the result to a static setter that writes the field directly, in the
 * order context, consents manager, analytics. The static setters can also be called on their own
 * to assign a single field.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseConsentController_MembersInjector implements MembersInjector<BaseConsentController> {
  private final Provider<Context> contextProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public BaseConsentController_MembersInjector(Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseConsentController> create(Provider<Context> contextProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BaseConsentController_MembersInjector(contextProvider, dataPrivacyConsentsManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseConsentController instance) {
    // get is called on every injectMembers call, so each instance receives whatever its binding
    // returns at that moment.
    injectContext(instance, contextProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectContext(BaseConsentController instance, Context context) {
    // Assigns the field directly, so BaseConsentController must keep these fields non-private and
    // visible to this package.
    instance.context = context;
  }

  public static void injectDataPrivacyConsentsManager(BaseConsentController instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  public static void injectAnalytics(BaseConsentController instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
