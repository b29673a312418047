package com.velvadex.android.activity.dialog;

/**
 * Dagger entry point through which the generated component injects the distance picker.
 */
public interface DistancePickerDialogFragment_GeneratedInjector {
  void injectDistancePickerDialogFragment(
      DistancePickerDialogFragment distancePickerDialogFragment);
}
