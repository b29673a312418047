package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a SplitsPickerDialog instance.
 */
public interface SplitsPickerDialog_GeneratedInjector {
  void injectSplitsPickerDialog(SplitsPickerDialog splitsPickerDialog);
}
