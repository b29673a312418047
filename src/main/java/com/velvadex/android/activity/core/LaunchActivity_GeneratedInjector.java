/*
 * Declares the single method that fills a LaunchActivity's injected members.
 */
package com.velvadex.android.activity.core;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
