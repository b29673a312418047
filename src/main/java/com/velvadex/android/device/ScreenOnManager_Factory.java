package com.velvadex.android.device;

import android.content.Context;

import com.velvadex.android.record.prefs.RecordSettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenOnManager_Factory implements Factory<ScreenOnManager> {
  private final Provider<Context> testContextProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  public ScreenOnManager_Factory(Provider<Context> testContextProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.testContextProvider = testContextProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  @Override
  public ScreenOnManager get() {
    ScreenOnManager instance = newInstance();
    ScreenOnManager_MembersInjector.injectTestContext(instance, testContextProvider.get());
    ScreenOnManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    return instance;
  }

  public static ScreenOnManager_Factory create(Provider<Context> testContextProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new ScreenOnManager_Factory(testContextProvider, recordSettingsStorageProvider);
  }

  public static ScreenOnManager newInstance() {
    return new ScreenOnManager();
  }
}
