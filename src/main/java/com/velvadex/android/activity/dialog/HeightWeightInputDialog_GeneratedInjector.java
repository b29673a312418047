package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a HeightWeightInputDialog instance.
 */
public interface HeightWeightInputDialog_GeneratedInjector {
  void injectHeightWeightInputDialog(HeightWeightInputDialog heightWeightInputDialog);
}
