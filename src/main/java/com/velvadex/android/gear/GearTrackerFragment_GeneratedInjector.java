package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like GearTrackerFragment
public interface GearTrackerFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a GearTrackerFragment.
   */
  void injectGearTrackerFragment(GearTrackerFragment gearTrackerFragment);
}
