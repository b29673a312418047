package com.velvadex.android.activity.core;

/**
 * Declares the hook used to inject a HostActivity instance.
 */
public interface HostActivity_GeneratedInjector {
  void injectHostActivity(HostActivity hostActivity);
}
