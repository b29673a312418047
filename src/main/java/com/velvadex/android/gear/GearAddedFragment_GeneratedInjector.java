package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearAddedFragment
public interface GearAddedFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearAddedFragment.
   */
  void injectGearAddedFragment(GearAddedFragment gearAddedFragment);
}
