package com.velvadex.android.activity.record;

/**
 * Hilt component hook that injects the fields of RecordFragment.
 */
public interface RecordFragment_GeneratedInjector {
  void injectRecordFragment(RecordFragment recordFragment);
}
