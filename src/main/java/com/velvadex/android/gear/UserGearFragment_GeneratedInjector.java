package com.velvadex.android.gear;

// Hilt generate injection point for Fragments like UserGearFragment
public interface UserGearFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fields of a UserGearFragment.
   */
  void injectUserGearFragment(UserGearFragment gearEditFragment);
}
