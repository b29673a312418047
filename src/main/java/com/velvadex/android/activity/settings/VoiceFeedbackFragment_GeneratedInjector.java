package com.velvadex.android.activity.settings;

/**
 * Declares the hook used to inject a VoiceFeedbackFragment instance.
 */
public interface VoiceFeedbackFragment_GeneratedInjector {
  void injectVoiceFeedbackFragment(VoiceFeedbackFragment voiceFeedbackFragment);
}
