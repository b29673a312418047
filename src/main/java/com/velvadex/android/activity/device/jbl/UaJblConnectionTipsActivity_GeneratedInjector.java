package com.velvadex.android.activity.device.jbl;

/**
 * Declares the hook used to inject a UaJblConnectionTipsActivity instance.
 */
public interface UaJblConnectionTipsActivity_GeneratedInjector {
  void injectUaJblConnectionTipsActivity(UaJblConnectionTipsActivity uaJblConnectionTipsActivity);
}
