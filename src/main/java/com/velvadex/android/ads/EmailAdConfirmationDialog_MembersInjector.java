/*
 * Fills the dependency fields of an EmailAdConfirmationDialog that has already been constructed.
 * injectMembers resolves the seven stored providers and hands six of the values to the base
 * dialog's injector for inherited fields. The email-marketing manager and the dialog's own app
 * context then go to this class's two static setters. Those setters are also called by
 * EmailAdConfirmationDialog_Factory, which repeats the same sequence while building a new dialog,
 * so both paths stay in step.
 */
package com.velvadex.android.ads;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailAdConfirmationDialog_MembersInjector implements MembersInjector<EmailAdConfirmationDialog> {
  /**
   * Used twice in injectMembers: once for the inherited field via the base injector and once for
   * this class's own setter.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<EmailMarketingManager> emailMarketingManagerProvider;

  public EmailAdConfirmationDialog_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<EmailMarketingManager> emailMarketingManagerProvider) {
    // Only stores references; no provider is called until injectMembers runs.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.emailMarketingManagerProvider = emailMarketingManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers reach it through
   * injectMembers.
   */
  public static MembersInjector<EmailAdConfirmationDialog> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<EmailMarketingManager> emailMarketingManagerProvider) {
    return new EmailAdConfirmationDialog_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, layoutInflaterProvider, progressControllerProvider, emailMarketingManagerProvider);
  }

  /**
   * Calling this twice on one dialog resolves every provider again and overwrites all seven
   * fields, since nothing records an earlier injection.
   */
  @Override
  public void injectMembers(EmailAdConfirmationDialog instance) {
    // Inherited fields are set first, matching the order in
    // EmailAdConfirmationDialog_Factory.provideInstance.
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    injectEmailMarketingManager(instance, emailMarketingManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible to this package. The value is
   * stored as given, including null.
   */
  public static void injectEmailMarketingManager(EmailAdConfirmationDialog instance,
      EmailMarketingManager emailMarketingManager) {
    instance.emailMarketingManager = emailMarketingManager;
  }

  /**
   * Writes instance.appContext as seen from this package. In both injection paths this runs after
   * the base injector's injectAppContext has already been called.
   */
  public static void injectAppContext(EmailAdConfirmationDialog instance,
      BaseApplication appContext) {
    instance.appContext = appContext;
  }
}
