package com.velvadex.android.record.finish.fragment;

/**
 * Declares the hook used to inject a RecordSaveFragment instance.
 */
public interface RecordSaveFragment_GeneratedInjector {
  void injectRecordSaveFragment(RecordSaveFragment recordSaveFragment);
}
