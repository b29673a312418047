package com.velvadex.android.activity.dialog;

import com.velvadex.android.activity.format.DistanceFormat;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets DistancePickerDialogFragment's own members; the component sets BaseDialogFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DistancePickerDialogFragment_MembersInjector {
  private DistancePickerDialogFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.DistancePickerDialogFragment.distanceFormat")
  public static void injectDistanceFormat(DistancePickerDialogFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }
}
