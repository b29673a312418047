package com.velvadex.android.workout;

/**
 * Declares the hook used to inject a MapDetailsFragment instance.
 */
public interface MapDetailsFragment_GeneratedInjector {
  void injectMapDetailsFragment(MapDetailsFragment mapDetailsFragment);
}
