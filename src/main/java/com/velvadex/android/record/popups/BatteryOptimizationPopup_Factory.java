package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.battery.BatteryOptimizationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryOptimizationPopup_Factory implements Factory<BatteryOptimizationPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private BatteryOptimizationPopup_Factory(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  @Override
  public BatteryOptimizationPopup get() {
    BatteryOptimizationPopup instance = newInstance();
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    BatteryOptimizationPopup_MembersInjector.injectContext(instance, contextProvider.get());
    BatteryOptimizationPopup_MembersInjector.injectBatteryOptimizationManager(instance, batteryOptimizationManagerProvider.get());
    return instance;
  }

  public static BatteryOptimizationPopup_Factory create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationPopup_Factory(popupSettingsProvider, contextProvider, batteryOptimizationManagerProvider);
  }

  public static BatteryOptimizationPopup newInstance() {
    return new BatteryOptimizationPopup();
  }
}
