/*
 * Fills the twelve dependency fields of a ZendeskCreateTicketProcess that already exists.
 * injectMembers() resolves each stored provider and hands the result to a static setter that
 * writes straight into the matching field, so those fields must be visible within this package.
 * ZendeskCreateTicketProcess_Factory.get() also calls the static setters one by one, so the
 * factory and this injector share the same assignment logic while each holds its own providers.
 * Nothing here checks values, so whatever a provider returns, null included, ends up in the field.
 */
package com.velvadex.android.support;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.logging.EventLogHarness;

public final class ZendeskCreateTicketProcess_MembersInjector implements MembersInjector<ZendeskCreateTicketProcess> {
  /**
   * Held for the life of the injector and resolved again on every injectMembers() call, so
   * injecting a second instance asks each provider anew.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; create() is the way to obtain an injector.
   */
  private ZendeskCreateTicketProcess_MembersInjector(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.supportSessionUploadManagerProvider = supportSessionUploadManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers() and not on this class.
   */
  public static MembersInjector<ZendeskCreateTicketProcess> create(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ZendeskCreateTicketProcess_MembersInjector(contextProvider, appConfigProvider, premiumManagerProvider, userLocationStoreProvider, eventLogHarnessProvider, atlasSupportHelperProvider, rolloutManagerProvider, autoPauseSettingStorageProvider, systemSettingsProvider, userManagerProvider, supportSessionUploadManagerProvider, dispatcherProvider);
  }

  /**
   * Lets a ZendeskCreateTicketProcess created outside the factory receive the same dependencies
   * the factory would give it.
   */
  @Override
  public void injectMembers(ZendeskCreateTicketProcess instance) {
    // Assigns fields in the same order as the factory's get(). Calling this twice on one object
    // overwrites every field with fresh provider results. An exception from any provider leaves
    // the fields after it unset, while those before it keep their new values.
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUserLocationStore(instance, userLocationStoreProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSupportSessionUploadManager(instance, supportSessionUploadManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static setter below writes one field directly and does nothing else, which is why the
   * factory can call them one at a time. They are listed by name, while injectMembers() and the
   * factory call them in constructor-parameter order.
   */
  public static void injectAppConfig(ZendeskCreateTicketProcess instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAtlasSupportHelper(ZendeskCreateTicketProcess instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  public static void injectAutoPauseSettingStorage(ZendeskCreateTicketProcess instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }

  /**
   * Stores the Context reference exactly as given, with no conversion to an application context.
   */
  public static void injectContext(ZendeskCreateTicketProcess instance, Context context) {
    instance.context = context;
  }

  /**
   * DispatcherProvider arrives through a field here, unlike ZendeskMessagingAuthTask, which
   * receives it through its constructor.
   */
  public static void injectDispatcherProvider(ZendeskCreateTicketProcess instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectEventLogHarness(ZendeskCreateTicketProcess instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  public static void injectPremiumManager(ZendeskCreateTicketProcess instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRolloutManager(ZendeskCreateTicketProcess instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Like every setter here, it overwrites any earlier value without a check, so a second injection
   * replaces the upload manager the process already holds.
   */
  public static void injectSupportSessionUploadManager(ZendeskCreateTicketProcess instance,
      SupportSessionUploadManager supportSessionUploadManager) {
    instance.supportSessionUploadManager = supportSessionUploadManager;
  }

  public static void injectSystemSettings(ZendeskCreateTicketProcess instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectUserLocationStore(ZendeskCreateTicketProcess instance,
      UserLocationStore userLocationStore) {
    instance.userLocationStore = userLocationStore;
  }

  /**
   * Last setter in name order; injectMembers() calls it tenth, just before the upload manager and
   * dispatcher setters.
   */
  public static void injectUserManager(ZendeskCreateTicketProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
