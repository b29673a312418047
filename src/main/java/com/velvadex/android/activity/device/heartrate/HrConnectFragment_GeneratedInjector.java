/*
 * Declares the single entry point that fills an HrConnectFragment's injected fields.
 */
package com.velvadex.android.activity.device.heartrate;

public interface HrConnectFragment_GeneratedInjector {
  void injectHrConnectFragment(HrConnectFragment hrConnectFragment);
}
