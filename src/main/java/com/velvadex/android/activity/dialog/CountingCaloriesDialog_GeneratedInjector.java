package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a CountingCaloriesDialog instance.
 */
public interface CountingCaloriesDialog_GeneratedInjector {
  void injectCountingCaloriesDialog(CountingCaloriesDialog countingCaloriesDialog);
}
