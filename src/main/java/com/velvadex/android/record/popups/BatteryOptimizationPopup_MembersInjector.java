package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.battery.BatteryOptimizationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatteryOptimizationPopup_MembersInjector implements MembersInjector<BatteryOptimizationPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private BatteryOptimizationPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  public static MembersInjector<BatteryOptimizationPopup> create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationPopup_MembersInjector(popupSettingsProvider, contextProvider, batteryOptimizationManagerProvider);
  }

  @Override
  public void injectMembers(BatteryOptimizationPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
    injectBatteryOptimizationManager(instance, batteryOptimizationManagerProvider.get());
  }

  public static void injectContext(BatteryOptimizationPopup instance, Context context) {
    instance.context = context;
  }

  public static void injectBatteryOptimizationManager(BatteryOptimizationPopup instance,
      BatteryOptimizationManager batteryOptimizationManager) {
    instance.batteryOptimizationManager = batteryOptimizationManager;
  }
}
