package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearDeleteDialog
public interface GearDeleteDialog_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearDeleteDialog.
   */
  void injectGearDeleteDialog(GearDeleteDialog gearDeleteDialog);
}
