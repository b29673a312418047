package com.velvadex.android.activity.device.jbl;

/**
 * Declares the hook used to inject a UaJblSettingsActivity instance.
 */
public interface UaJblSettingsActivity_GeneratedInjector {
  void injectUaJblSettingsActivity(UaJblSettingsActivity uaJblSettingsActivity);
}
