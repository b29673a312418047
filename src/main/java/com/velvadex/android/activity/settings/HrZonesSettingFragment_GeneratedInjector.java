package com.velvadex.android.activity.settings;

/**
 * Declares the hook used to inject a HrZonesSettingFragment instance.
 */
public interface HrZonesSettingFragment_GeneratedInjector {
  void injectHrZonesSettingFragment(HrZonesSettingFragment hrZonesSettingFragment);
}
