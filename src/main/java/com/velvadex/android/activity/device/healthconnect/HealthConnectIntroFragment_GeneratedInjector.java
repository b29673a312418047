/*
 * Declares the single entry point that fills a HealthConnectIntroFragment's injected fields.
 */
package com.velvadex.android.activity.device.healthconnect;

public interface HealthConnectIntroFragment_GeneratedInjector {
  void injectHealthConnectIntroFragment(HealthConnectIntroFragment healthConnectIntroFragment);
}
