package com.velvadex.android.device;

import android.content.Context;

import com.velvadex.android.record.prefs.RecordSettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenOnManager_MembersInjector implements MembersInjector<ScreenOnManager> {
  private final Provider<Context> testContextProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  public ScreenOnManager_MembersInjector(Provider<Context> testContextProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.testContextProvider = testContextProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  public static MembersInjector<ScreenOnManager> create(Provider<Context> testContextProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new ScreenOnManager_MembersInjector(testContextProvider, recordSettingsStorageProvider);
  }

  @Override
  public void injectMembers(ScreenOnManager instance) {
    injectTestContext(instance, testContextProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
  }

  public static void injectTestContext(ScreenOnManager instance, Context testContext) {
    instance.testContext = testContext;
  }

  public static void injectRecordSettingsStorage(ScreenOnManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }
}
