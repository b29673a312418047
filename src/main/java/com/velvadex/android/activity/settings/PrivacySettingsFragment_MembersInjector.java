/*
 * Sets the injectable fields of PrivacySettingsFragment from a set of providers. injectMembers
 * first fills the six base-fragment fields through BaseFragment_MembersInjector, then userManager
 * with one resolved instance. The provider itself goes into privacyDialogProvider, so the fragment
 * can get a fresh dialog on each click. Every other provider is resolved once per injectMembers
 * call.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  private final Provider<BaseApplication> appContextProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MultiProgressController> progressControllerProvider;
  private final Provider<BellIconManager> bellIconManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PrivacyDialog> privacyDialogProvider;

  /**
   * Only stores the providers; none of them is resolved until injectMembers runs.
   */
  public PrivacySettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Static factory that builds the injector with the same arguments as the constructor.
   */
  public static MembersInjector<PrivacySettingsFragment> create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
      return new PrivacySettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, privacyDialogProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    // The base-fragment fields are filled before the fragment's own two fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The provider is stored unresolved, unlike userManager above.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
  }

  /**
   * Writes the package-private field directly, so it can be used apart from injectMembers.
   */
  public static void injectUserManager(PrivacySettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPrivacyDialogProvider(PrivacySettingsFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }
}
