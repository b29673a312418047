package com.velvadex.android.activity.settings;

/**
 * Declares the hook used to inject a DelayTimerSettingFragment instance.
 */
public interface DelayTimerSettingFragment_GeneratedInjector {
  void injectDelayTimerSettingFragment(DelayTimerSettingFragment delayTimerSettingFragment);
}
