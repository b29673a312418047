package com.velvadex.android.record;

/**
 * Declares the hook used to inject a DelayStartTimerDialog instance.
 */
public interface DelayStartTimerDialog_GeneratedInjector {
  void injectDelayStartTimerDialog(DelayStartTimerDialog delayStartTimerDialog);
}
