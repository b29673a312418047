package com.velvadex.android.activity.feed;

/**
 * Declares the hook used to inject a PrivacyErrorDialog instance.
 */
public interface PrivacyErrorDialog_GeneratedInjector {
  void injectPrivacyErrorDialog(PrivacyErrorDialog privacyErrorDialog);
}
