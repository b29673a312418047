package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearAddDistanceDialog
public interface GearAddDistanceDialog_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearAddDistanceDialog.
   */
  void injectGearAddDistanceDialog(GearAddDistanceDialog gearAddDistanceDialog);
}
