package com.velvadex.android.record.popups;

/**
 * Declares the hook used to inject a HikeRetirementDialog instance.
 */
public interface HikeRetirementDialog_GeneratedInjector {
  void injectHikeRetirementDialog(HikeRetirementDialog hikeRetirementDialog);
}
