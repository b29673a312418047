package com.velvadex.android.record.popups;

/**
 * Declares the hook used to inject a HikeRetirementFragment instance.
 */
public interface HikeRetirementFragment_GeneratedInjector {
  void injectHikeRetirementFragment(HikeRetirementFragment hikeRetirementFragment);
}
