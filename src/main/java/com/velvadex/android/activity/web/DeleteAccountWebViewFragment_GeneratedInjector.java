package com.velvadex.android.activity.web;

/**
 * Declares the hook used to inject a DeleteAccountWebViewFragment instance.
 */
public interface DeleteAccountWebViewFragment_GeneratedInjector {
  void injectDeleteAccountWebViewFragment(DeleteAccountWebViewFragment deleteAccountWebViewFragment);
}
