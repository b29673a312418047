/*
 * Builds a fully injected EmailAdConfirmationDialog for Dagger from seven stored providers. Each
 * get() creates a new dialog with its no-argument constructor and then fills its fields. The six
 * fields inherited from the base dialog are set first through BaseDialogFragment_MembersInjector.
 * The dialog's own email-marketing manager and app context are set after that through
 * EmailAdConfirmationDialog_MembersInjector. Providers are stored without being resolved, so every
 * dependency is looked up again on each get().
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAdConfirmationDialog_Factory implements Factory<EmailAdConfirmationDialog> {
  /**
   * Read twice per instance, once for the base-class field and once for the dialog's own
   * appContext field. Whether both reads return the same object depends on how the provider is
   * bound.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<EmailMarketingManager> emailMarketingManagerProvider;

  public EmailAdConfirmationDialog_Factory(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<EmailMarketingManager> emailMarketingManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.emailMarketingManagerProvider = emailMarketingManagerProvider;
  }

  @Override
  public EmailAdConfirmationDialog get() {
    // Each call returns a new dialog, because the factory keeps nothing but its final provider
    // fields and so caches no instance.
    return provideInstance(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, layoutInflaterProvider, progressControllerProvider, emailMarketingManagerProvider
        );
  }

  public static EmailAdConfirmationDialog provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<EmailMarketingManager> emailMarketingManagerProvider) {
    // The dialog is created before any dependency is resolved. If a provider throws, the partly
    // filled instance is dropped rather than returned.
    EmailAdConfirmationDialog instance = new EmailAdConfirmationDialog();
    // Inherited fields go in first, in the same order injectMembers uses, so both paths resolve
    // providers in one sequence.
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    EmailAdConfirmationDialog_MembersInjector.injectEmailMarketingManager(instance, emailMarketingManagerProvider.get());
    // Second read of appContextProvider, this time assigning the field the dialog exposes as
    // appContext rather than going through the base injector.
    EmailAdConfirmationDialog_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Provider references are kept exactly as passed, with no
   * null checks.
   */
  public static EmailAdConfirmationDialog_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<EmailMarketingManager> emailMarketingManagerProvider) {
    return new EmailAdConfirmationDialog_Factory(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, layoutInflaterProvider, progressControllerProvider, emailMarketingManagerProvider);
  }

  /**
   * Returns a dialog with none of its seven fields set. Callers must run
   * EmailAdConfirmationDialog_MembersInjector on it before use.
   */
  public static EmailAdConfirmationDialog newEmailAdConfirmationDialog() {
    return new EmailAdConfirmationDialog();
  }
}
