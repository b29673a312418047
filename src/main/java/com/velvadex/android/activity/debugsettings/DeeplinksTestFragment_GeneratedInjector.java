/*
 * Declares the single method that fills a DeeplinksTestFragment's injected fields.
 */
package com.velvadex.android.activity.debugsettings;

public interface DeeplinksTestFragment_GeneratedInjector {
  void injectDeeplinksTestFragment(DeeplinksTestFragment deeplinksTestFragment);
}
