package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearEditFragment
public interface GearEditFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearEditFragment.
   */
  void injectGearEditFragment(GearEditFragment gearEditFragment);
}
