package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearWelcomeFragment
public interface GearWelcomeFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearWelcomeFragment.
   */
  void injectGearWelcomeFragment(GearWelcomeFragment gearWelcomeFragment);
}
