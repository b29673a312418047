package com.velvadex.android.activity.device.jbl;

/**
 * Declares the hook used to inject a UaJblOobeActivity instance.
 */
public interface UaJblOobeActivity_GeneratedInjector {
  void injectUaJblOobeActivity(UaJblOobeActivity uaJblOobeActivity);
}
