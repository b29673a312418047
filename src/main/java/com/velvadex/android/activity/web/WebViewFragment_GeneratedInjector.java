package com.velvadex.android.activity.web;

/**
 * Declares the hook used to inject a WebViewFragment instance.
 */
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
