package com.velvadex.android.record.finish.fragment;

/**
 * Declares the hook used to inject a RecordSaveBaseFragment instance.
 */
public interface RecordSaveBaseFragment_GeneratedInjector {
  void injectRecordSaveBaseFragment(RecordSaveBaseFragment recordSaveBaseFragment);
}
