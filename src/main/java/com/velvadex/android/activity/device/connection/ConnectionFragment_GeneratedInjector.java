package com.velvadex.android.activity.device.connection;

/**
 * Declares the hook used to inject a ConnectionFragment instance.
 */
public interface ConnectionFragment_GeneratedInjector {
  void injectConnectionFragment(ConnectionFragment connectionFragment);
}
