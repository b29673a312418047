package com.velvadex.android.activity.challenge.friendchallenge.fragment;

/**
 * Declares the hook used to inject a ChooseChallengeDatesDialogFragment instance.
 */
public interface ChooseChallengeDatesDialogFragment_GeneratedInjector {
  void injectChooseChallengeDatesDialogFragment(ChooseChallengeDatesDialogFragment chooseChallengeDatesDialogFragment);
}
