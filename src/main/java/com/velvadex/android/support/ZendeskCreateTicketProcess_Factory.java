/*
 * Builds ZendeskCreateTicketProcess objects for Dagger from twelve dependency providers. The
 * process is created through its no-argument constructor. Only afterwards are its twelve fields
 * filled in, one by one, by the static setters of ZendeskCreateTicketProcess_MembersInjector.
 * Callers get a process through get(), and get an instance of this factory through create(), since
 * the constructor is private. Each get() call builds a new process object and asks every provider
 * again, so whether two processes share a dependency depends on what each provider returns.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.logging.EventLogHarness;

public final class ZendeskCreateTicketProcess_Factory implements Factory<ZendeskCreateTicketProcess> {
  /**
   * One provider per injected field of the process; each is read once per get() call and never
   * replaced after construction.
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
   * Private so that instances come only from create(); it just stores the twelve providers and
   * resolves none of them, so no dependency is built until get() runs.
   */
  private ZendeskCreateTicketProcess_Factory(Provider<Context> contextProvider,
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

  @Override
  public ZendeskCreateTicketProcess get() {
    // The object starts empty and receives its dependencies only through the setter calls below,
    // so nothing should use it before get() returns. A new field added to the process needs a
    // matching call here as well as in the members injector.
    ZendeskCreateTicketProcess instance = newInstance();
    // Each setter call resolves its provider at that moment, so a provider that throws aborts
    // get() and no partly filled instance reaches the caller.
    ZendeskCreateTicketProcess_MembersInjector.injectContext(instance, contextProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectUserLocationStore(instance, userLocationStoreProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectEventLogHarness(instance, eventLogHarnessProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectSupportSessionUploadManager(instance, supportSessionUploadManagerProvider.get());
    ZendeskCreateTicketProcess_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the private constructor; the twelve arguments are passed
   * through in the same order.
   */
  public static ZendeskCreateTicketProcess_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<UserManager> userManagerProvider,
      Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ZendeskCreateTicketProcess_Factory(contextProvider, appConfigProvider, premiumManagerProvider, userLocationStoreProvider, eventLogHarnessProvider, atlasSupportHelperProvider, rolloutManagerProvider, autoPauseSettingStorageProvider, systemSettingsProvider, userManagerProvider, supportSessionUploadManagerProvider, dispatcherProvider);
  }

  /**
   * Creates the bare process with its no-argument constructor and injects nothing, so a caller
   * using it directly must fill the fields itself, for example through
   * ZendeskCreateTicketProcess_MembersInjector.injectMembers.
   */
  public static ZendeskCreateTicketProcess newInstance() {
    return new ZendeskCreateTicketProcess();
  }
}
