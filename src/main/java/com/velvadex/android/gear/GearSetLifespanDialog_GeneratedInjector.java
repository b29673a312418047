package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearSetLifespanDialog
public interface GearSetLifespanDialog_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearSetLifespanDialog.
   */
  void injectGearSetLifespanDialog(GearSetLifespanDialog gearSetLifespanDialog);
}
