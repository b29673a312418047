package com.velvadex.android.common.battery;

import com.velvadex.android.common.SystemSettings;

public final class BatteryOptimizationFragment_MembersInjector {
  private BatteryOptimizationFragment_MembersInjector() {
  }

  public static void injectBatteryOptimizationManager(BatteryOptimizationFragment instance,
      BatteryOptimizationManager batteryOptimizationManager) {
    instance.batteryOptimizationManager = batteryOptimizationManager;
  }

  public static void injectSystemSettings(BatteryOptimizationFragment instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
