package com.velvadex.android.record;

/**
 * Declares the hook used to inject a RecordSettingsFragment instance.
 */
public interface RecordSettingsFragment_GeneratedInjector {
  void injectRecordSettingsFragment(RecordSettingsFragment recordSettingsFragment);
}
