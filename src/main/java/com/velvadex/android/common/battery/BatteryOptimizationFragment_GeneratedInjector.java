package com.velvadex.android.common.battery;

/**
 * Declares the hook used to inject a BatteryOptimizationFragment instance.
 */
public interface BatteryOptimizationFragment_GeneratedInjector {
  void injectBatteryOptimizationFragment(BatteryOptimizationFragment batteryOptimizationFragment);
}
