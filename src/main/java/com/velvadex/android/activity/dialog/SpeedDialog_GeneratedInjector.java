package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a SpeedDialog instance.
 */
public interface SpeedDialog_GeneratedInjector {
  void injectSpeedDialog(SpeedDialog speedDialog);
}
