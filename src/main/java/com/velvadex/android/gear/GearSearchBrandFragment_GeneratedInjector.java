package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearSearchBrandFragment
public interface GearSearchBrandFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearSearchBrandFragment.
   */
  void injectGearSearchBrandFragment(GearSearchBrandFragment gearSearchBrandFragment);
}
