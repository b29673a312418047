package com.velvadex.android.activity.challenge.friendchallenge.view;

/**
 * Declares the hook used to inject a DurationTypeDialog instance.
 */
public interface DurationTypeDialog_GeneratedInjector {
  void injectDurationTypeDialog(DurationTypeDialog durationTypeDialog);
}
